/*
 * Hosts a register-records fragment and a working-records fragment in two containers, both for
 * record type "1".
 */
package com.nh.spro.deal.ui.team;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nh.spro.deal.R;

/**
 * The launcher: the register records and the working records of one record type.
 */
public class TeamActivity extends FragmentActivity {
    /**
     * Passed to both fragments, so the two lists and their totals cover the same record type.
     */
    private static final String RECORD_TYPE = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Only on a first start. After recreation the fragment manager restores both fragments,
        // and adding them again would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.registerContainer, TeamRegisterFragment.newInstance(RECORD_TYPE))
                    .add(R.id.workingContainer, TeamWorkingFragment.newInstance(RECORD_TYPE))
                    .commit();
        }
    }
}

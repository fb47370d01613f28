/*
 * Wraps the inflated fragment_team_register layout, whose root is a LinearLayout. The constructor
 * looks up the two switch images and the list by id once, so callers use the fields without
 * further lookups.
 */
package com.nh.spro.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nh.spro.deal.R;

// The view binding of fragment_team_register.xml, as the Android build generates it.
public final class FragmentTeamRegisterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivNeverWorkSwitch;
    public final ImageView ivWorkSwitch;
    public final RecyclerView recyclerView;

    private FragmentTeamRegisterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivNeverWorkSwitch = rootView.findViewById(R.id.ivNeverWorkSwitch);
        this.ivWorkSwitch = rootView.findViewById(R.id.ivWorkSwitch);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTeamRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself. So parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_team_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new FragmentTeamRegisterBinding((LinearLayout) root);
    }
}

/*
 * Wraps the header_team_working_amount layout: a LinearLayout root and its total-amount text,
 * found once by id when the binding is built.
 */
package com.nh.spro.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nh.spro.deal.R;

// The view binding of header_team_working_amount.xml, as the Android build generates it.
public final class HeaderTeamWorkingAmountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTotalAmount;

    private HeaderTeamWorkingAmountBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Null if the layout has no view with this id, since findViewById returns null then.
        this.tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderTeamWorkingAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only on request. Parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.header_team_working_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HeaderTeamWorkingAmountBinding((LinearLayout) root);
    }
}

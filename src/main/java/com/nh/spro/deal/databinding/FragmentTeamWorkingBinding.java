/*
 * Wraps fragment_team_working, whose root view is the RecyclerView itself. So rootView and
 * recyclerView hold the same object.
 */
package com.nh.spro.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nh.spro.deal.R;

// The view binding of fragment_team_working.xml, as the Android build generates it.
public final class FragmentTeamWorkingBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private FragmentTeamWorkingBinding(RecyclerView rootView) {
        this.rootView = rootView;
        // The list is the root, so no lookup by id is needed.
        this.recyclerView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentTeamWorkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view by hand needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_team_working, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fails with ClassCastException if the layout's root is not a RecyclerView.
        return new FragmentTeamWorkingBinding((RecyclerView) root);
    }
}

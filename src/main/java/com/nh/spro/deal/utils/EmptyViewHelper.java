package com.nh.spro.deal.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nh.spro.deal.R;

/**
 * The "no data" view that a list shows when it has no rows.
 */
public class EmptyViewHelper {

    public static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter) {
        TextView emptyView = new TextView(context);
        emptyView.setText(R.string.no_data);
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
    }
}

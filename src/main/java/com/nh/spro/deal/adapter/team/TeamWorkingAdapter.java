/*
 * Fills an item_team_record row for each commission, setting the member, time and amount texts.
 * LoadMoreModule lets the list fetch further pages through its footer.
 */
package com.nh.spro.deal.adapter.team;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nh.spro.deal.R;
import com.nh.spro.deal.bean.team.TeamIncomeBean;

/**
 * One row per commission: the member, the time and the amount.
 */
public class TeamWorkingAdapter extends BaseQuickAdapter<TeamIncomeBean, BaseViewHolder> implements LoadMoreModule {

    public TeamWorkingAdapter() {
        super(R.layout.item_team_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamIncomeBean item) {
        // The amount goes in as the reply's raw string, with no currency symbol added.
        holder.setText(R.id.tvMember, item.getMemberPhone())
                .setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvAmount, item.getCommissionAmount());
    }
}

/*
 * Fills an item_team_record row for each registered member, setting the member and time texts.
 * LoadMoreModule gives the list the load-more footer that paging needs.
 */
package com.nh.spro.deal.adapter.team;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nh.spro.deal.R;
import com.nh.spro.deal.bean.team.TeamRegisterBean;

/**
 * One row per registered member: the member and the register time.
 */
public class TeamRegisterAdapter extends BaseQuickAdapter<TeamRegisterBean, BaseViewHolder> implements LoadMoreModule {

    public TeamRegisterAdapter() {
        // Shares its row layout with TeamWorkingAdapter, which also fills the amount text.
        super(R.layout.item_team_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamRegisterBean item) {
        holder.setText(R.id.tvMember, item.getMemberPhone())
                .setText(R.id.tvTime, item.getRegisterTime());
    }
}

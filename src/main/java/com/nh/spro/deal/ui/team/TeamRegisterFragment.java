/*
 * Shows one record type's register records as a paged list, with two toggle switches that filter
 * by worked status. initView sends the first request, the load-more listener fetches later pages,
 * and filterData resets paging and fetches the first page again. Every result comes back through
 * the view model's registerRecordLiveData, whose observer replaces, appends, shows an empty view
 * or ends paging. pageInfo is shared with the view model: the request reads its page number, the
 * success callback sets its last-page flag, and the observer advances it. Load-more is switched
 * off before each request and back on when a result arrives.
 */
package com.nh.spro.deal.ui.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nh.spro.deal.widget.CustomLoadMoreView;

import com.nh.spro.deal.R;
import com.nh.spro.deal.adapter.team.TeamRegisterAdapter;
import com.nh.spro.deal.base.BaseFragment;
import com.nh.spro.deal.base.PageModel;
import com.nh.spro.deal.bean.team.TeamRegisterBean;
import com.nh.spro.deal.databinding.FragmentTeamRegisterBinding;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.nh.spro.deal.utils.EmptyViewHelper;

public class TeamRegisterFragment extends BaseFragment<FragmentTeamRegisterBinding, TeamVM> implements View.OnClickListener {
    /**
     * Local codes that only tell filterData which switch was tapped; they are never sent to the
     * server.
     */
    private static final int FILTER_WORKED = 0;
    private static final int FILTER_WORKED_NEVER = 1;

    private static final String TEAM_TYPE = "team_record_type";
    private String recordType;
    /**
     * Sent as the worked-status filter; the empty string is the both-selected value, matching the
     * two flags below that start true.
     */
    private String workedStatus = "";
    private TeamRegisterAdapter mAdapter;

    private final PageModel pageInfo = new PageModel();
    private boolean isWorkedSelect = true;
    private boolean isUnWorkedSelect = true;

    @Override
    @Nullable
    public FragmentTeamRegisterBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTeamRegisterBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivWorkSwitch) {
            filterData(FILTER_WORKED);
        } else if (id == R.id.ivNeverWorkSwitch) {
            filterData(FILTER_WORKED_NEVER);
        }
    }

    /**
     * Flips one flag, updates its icon, then maps both flags to workedStatus. Example: from both
     * selected, tapping ivWorkSwitch gives worked=false and never=true, so workedStatus becomes
     * "2".
     */
    private void filterData(int type) {
        if (type == FILTER_WORKED) {
            isWorkedSelect = !isWorkedSelect;
            binding.ivWorkSwitch.setImageResource(isWorkedSelect ? R.mipmap.ic_team_check_on : R.mipmap.ic_team_check_off);
        } else if (type == FILTER_WORKED_NEVER) {
            isUnWorkedSelect = !isUnWorkedSelect;
            binding.ivNeverWorkSwitch.setImageResource(isUnWorkedSelect ? R.mipmap.ic_team_check_on : R.mipmap.ic_team_check_off);
        }
        // "0": nothing selected, "": both selected, "1": worked only, "2": never worked only
        if (!isWorkedSelect && !isUnWorkedSelect) {
            workedStatus = "0";
        } else if (isWorkedSelect && isUnWorkedSelect) {
            workedStatus = "";
        } else if (isWorkedSelect) {
            workedStatus = "1";
        } else {
            workedStatus = "2";
        }

        // Reset first in both branches, so the next non-empty result counts as a first page and
        // replaces the list rather than appending to it.
        pageInfo.resetPageNo();
        // With both switches off no request is sent. The list is cleared and the empty view is
        // shown locally instead.
        if ("0".equals(workedStatus)) {
            mAdapter.setList(null);
            EmptyViewHelper.setEmptyView(requireContext(), mAdapter);
            return;
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Passes false for requestLoading, while the initial load and load-more pass true.
        viewModel.getRegisterRecordList(pageInfo, recordType, workedStatus, false);
    }

    public static TeamRegisterFragment newInstance(String tab) {
        TeamRegisterFragment fragment = new TeamRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEAM_TYPE, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        viewModel.registerRecordLiveData.observe(getViewLifecycleOwner(), new Observer<List<TeamRegisterBean>>() {
            @Override
            public void onChanged(List<TeamRegisterBean> list) {
                // Re-enabled for every result, including null, so a failed page can be retried by
                // scrolling.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // The view model posts null on an HTTP failure or a missing body or page list. On
                // the first page, null and an empty list both show the empty view. On later pages,
                // null marks load-more as failed and an empty list ends it.
                if (list == null || list.isEmpty()) {
                    if (pageInfo.isFirstPage()) {
                        EmptyViewHelper.setEmptyView(requireContext(), mAdapter);
                    } else {
                        if (list == null) {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    return;
                }
                if (pageInfo.isFirstPage()) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                }
                // The last-page flag was set on pageInfo by the view model before it posted this
                // list.
                if (pageInfo.isLastPage()) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advanced only after a non-empty page, so after a failure the same page number is
                // requested again.
                pageInfo.nextPage();
            }
        });
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, recordType stays null and is still passed to the view
            // model as the statistical range.
            recordType = getArguments().getString(TEAM_TYPE);
        }
    }

    @Override
    public void initView() {
        binding.ivWorkSwitch.setOnClickListener(this);
        binding.ivNeverWorkSwitch.setOnClickListener(this);

        mAdapter = new TeamRegisterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView(true));
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                viewModel.getRegisterRecordList(pageInfo, recordType, workedStatus, true);
            }
        });

        // First page for the default filter, sent after the listener and adapter are set up.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        viewModel.getRegisterRecordList(pageInfo, recordType, workedStatus, true);
    }
}

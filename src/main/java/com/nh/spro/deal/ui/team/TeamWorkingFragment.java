/*
 * Shows one record type's working records as a paged list below a header that displays the total
 * commission amount. initView builds the adapter with its header, registers load-more and requests
 * the first page. initLiveData observes two sources: the view model's myTeamLiveData, which
 * supplies the pages, and TeamCountEvent broadcasts, which update the header. The same pageInfo is
 * read by the view model's request, marked last-page by its callback, and advanced by the observer
 * here.
 */
package com.nh.spro.deal.ui.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nh.spro.deal.adapter.team.TeamWorkingAdapter;
import com.nh.spro.deal.base.BaseFragment;
import com.nh.spro.deal.base.PageModel;
import com.nh.spro.deal.bean.team.TeamIncomeBean;
import com.nh.spro.deal.databinding.FragmentTeamWorkingBinding;
import com.nh.spro.deal.databinding.HeaderTeamWorkingAmountBinding;
import com.nh.spro.deal.event.TeamCountEvent;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.nh.spro.deal.utils.CurrencyUtils;
import com.nh.spro.deal.utils.EmptyViewHelper;

import com.nh.spro.deal.widget.CustomLoadMoreView;

import com.nh.spro.deal.utils.AmountTextUtils;

public class TeamWorkingFragment extends BaseFragment<FragmentTeamWorkingBinding, TeamVM> {
    private static final String TEAM_TYPE = "team_record_type";
    private TeamWorkingAdapter mAdapter;
    private String recordType;
    private final PageModel pageInfo = new PageModel();
    /**
     * Kept as a field so the event observer can write the total into the header after initView has
     * built it.
     */
    private HeaderTeamWorkingAmountBinding headerBinding;

    @Override
    @Nullable
    public FragmentTeamWorkingBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTeamWorkingBinding.inflate(inflater, container, false);
    }

    public static TeamWorkingFragment newInstance(String tab) {
        TeamWorkingFragment fragment = new TeamWorkingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEAM_TYPE, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        viewModel.myTeamLiveData.observe(getViewLifecycleOwner(), new Observer<List<TeamIncomeBean>>() {
            @Override
            public void onChanged(List<TeamIncomeBean> list) {
                // On the first page, null and an empty list both show the empty view. On later
                // pages, null marks load-more as failed (retryable) and an empty list ends paging.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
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
                if (pageInfo.isLastPage()) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advanced only after a non-empty page, so after a failure the same page is
                // requested again.
                pageInfo.nextPage();
            }
        });

        // Events for other record types are skipped, and only type 0 updates the amount.
        LiveEventBus.get(TeamCountEvent.class).observe(getViewLifecycleOwner(), new Observer<TeamCountEvent>() {
            @Override
            public void onChanged(TeamCountEvent event) {
                // event.recordType is the statistical range the request was sent with, and this
                // fragment sends its own recordType there, so only its own totals match.
                if (event != null && recordType.equals(event.recordType)) {
                    if (event.type == 0) {
                        AmountTextUtils.setAmountText(CurrencyUtils.getIndiaCurrencySymbol(), event.totalCommissionAmount, headerBinding.tvTotalAmount);
                    }
                }
            }
        });
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments recordType stays null, and the equals call in the event observer
            // depends on it.
            recordType = getArguments().getString(TEAM_TYPE);
        }
    }

    @Override
    public void initView() {
        mAdapter = new TeamWorkingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Inflated against the RecyclerView for layout params but not attached, because
        // addHeaderView attaches it.
        headerBinding = HeaderTeamWorkingAmountBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        mAdapter.addHeaderView(headerBinding.getRoot());

        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView(true));
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getWorkingRecordList(pageInfo, recordType);
            }
        });

        // Reset so the first result replaces the list instead of appending to it.
        pageInfo.resetPageNo();
        viewModel.getWorkingRecordList(pageInfo, recordType);
    }

}

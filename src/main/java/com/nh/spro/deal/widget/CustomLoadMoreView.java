package com.nh.spro.deal.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nh.spro.deal.R;

/**
 * The list footer of the team screens: loading, load more, no more data, or load failed (a tap
 * retries). With isShowEnd false the footer stays blank at the end of the list.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {
    private final boolean isShowEnd;

    public CustomLoadMoreView(boolean isShowEnd) {
        this.isShowEnd = isShowEnd;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadMoreLoading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadMoreComplete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadMoreEnd);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadMoreFail);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        if (loadMoreStatus == LoadMoreStatus.End && !isShowEnd) {
            getLoadEndView(holder).setVisibility(View.GONE);
        }
    }
}

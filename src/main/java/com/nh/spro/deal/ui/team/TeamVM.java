/*
 * Issues the team HTTP requests through postRequest and turns each response into LiveData for the
 * team screens. The two paged list requests post every page, or null, into shared public fields
 * that the fragments observe. Before posting, they write the server's last-page flag into the
 * caller's PageModel. When the server returns a non-empty total count, they also broadcast a
 * TeamCountEvent on LiveEventBus carrying the statistical range, a type code and the totals. The
 * info and statistics requests instead return a new LiveData for each call.
 */
package com.nh.spro.deal.ui.team;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.listener.HttpCallbackProxy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nh.spro.deal.base.BaseViewModel;
import com.nh.spro.deal.base.PageModel;
import com.nh.spro.deal.bean.team.TeamIncomeBean;
import com.nh.spro.deal.bean.team.TeamInfoBean;
import com.nh.spro.deal.bean.team.TeamRecordBean;
import com.nh.spro.deal.bean.team.TeamRegisterBean;
import com.nh.spro.deal.bean.team.TeamStatisticsBean;
import com.nh.spro.deal.event.TeamCountEvent;
import com.nh.spro.deal.http.api.team.TeamIncomeRecordApi;
import com.nh.spro.deal.http.api.team.TeamInfoApi;
import com.nh.spro.deal.http.api.team.TeamRegisterRecordApi;
import com.nh.spro.deal.http.api.team.TeamStatisticsApi;
import com.nh.spro.deal.http.model.HttpData;
import com.nh.spro.deal.http.model.HttpListData;

import java.util.List;

public class TeamVM extends BaseViewModel {
    /**
     * Receives every page of working records. Null means the request failed or the body or page
     * list was missing.
     */
    public MutableLiveData<List<TeamIncomeBean>> myTeamLiveData = new MutableLiveData<>();
    /**
     * Receives every page of register records, with the same null rule as myTeamLiveData.
     */
    public MutableLiveData<List<TeamRegisterBean>> registerRecordLiveData = new MutableLiveData<>();

    public TeamVM(@NonNull Application application) {
        super(application);
    }

    /**
     * A new LiveData for each call. On failure the error is toasted and null is posted, so the
     * observer still receives a value.
     */
    public MutableLiveData<TeamInfoBean> getTeamInfo() {
        setHideLoading(true);
        MutableLiveData<TeamInfoBean> liveData = new MutableLiveData<>();
        postRequest(new TeamInfoApi(),
                new HttpCallbackProxy<HttpData<TeamInfoBean>>(this) {
                    @Override
                    public void onHttpSuccess(@NonNull HttpData<TeamInfoBean> data) {
                        liveData.postValue(data.getBody());
                    }

                    @Override
                    public void onHttpFail(@NonNull Throwable e) {
                        TeamVM.this.toast(e);
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * The page number and size are read from pageInfo when the request is built. requestLoading
     * goes straight to setHideLoading.
     */
    public void getRegisterRecordList(PageModel pageInfo, String statisticalRange, String workedStatus, boolean requestLoading) {
        setHideLoading(requestLoading);
        TeamRegisterRecordApi api = new TeamRegisterRecordApi();
        api.setPageSize(pageInfo.getPageSize());
        api.setPageNo(pageInfo.getPage());
        api.setStatisticalRange(statisticalRange);
        api.setWorkedStatus(workedStatus);
        postRequest(api,
                new HttpCallbackProxy<HttpData<TeamRecordBean<TeamRegisterBean>>>(this) {
                    @Override
                    public void onHttpSuccess(@NonNull HttpData<TeamRecordBean<TeamRegisterBean>> data) {
                        TeamRecordBean<TeamRegisterBean> result = data.getBody();
                        // A missing body or page list is reported the same way as an HTTP failure.
                        if (result == null || result.getPageList() == null) {
                            registerRecordLiveData.postValue(null);
                            return;
                        }
                        String totalCount = result.getTotalCount();
                        // Type 1 marks a register count. The amount is the fixed string "0"
                        // because no commission total is read from this response.
                        if (!StringUtils.isEmpty(totalCount))
                            LiveEventBus.get(TeamCountEvent.class).post(new TeamCountEvent(statisticalRange, 1, totalCount, "0"));
                        HttpListData<TeamRegisterBean> list = result.getPageList();
                        // The flag is written before postValue, so it is already set when the
                        // observer checks isLastPage.
                        pageInfo.setLastPage(list.isLastPage());
                        registerRecordLiveData.postValue(list.getList());
                    }

                    @Override
                    public void onHttpFail(@NonNull Throwable e) {
                        registerRecordLiveData.postValue(null);
                    }
                });
    }

    /**
     * Unlike the register list, this request always calls setHideLoading(true) and sends no
     * worked-status filter.
     */
    public void getWorkingRecordList(PageModel pageInfo, String statisticalRange) {
        setHideLoading(true);
        TeamIncomeRecordApi api = new TeamIncomeRecordApi();
        api.setPageSize(pageInfo.getPageSize());
        api.setPageNo(pageInfo.getPage());
        api.setStatisticalRange(statisticalRange);
        postRequest(api,
                new HttpCallbackProxy<HttpData<TeamRecordBean<TeamIncomeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(@NonNull HttpData<TeamRecordBean<TeamIncomeBean>> data) {
                        TeamRecordBean<TeamIncomeBean> result = data.getBody();
                        if (result == null || result.getPageList() == null) {
                            myTeamLiveData.postValue(null);
                            return;
                        }
                        String totalCount = result.getTotalCount();
                        String totalAmount = result.getTotalCommissionAmount();
                        if (!StringUtils.isEmpty(totalCount))
                            LiveEventBus.get(TeamCountEvent.class).post(new TeamCountEvent(statisticalRange, 0, totalCount, totalAmount));
                        HttpListData<TeamIncomeBean> list = result.getPageList();
                        pageInfo.setLastPage(list.isLastPage());
                        myTeamLiveData.postValue(list.getList());
                    }

                    @Override
                    public void onHttpFail(@NonNull Throwable e) {
                        myTeamLiveData.postValue(null);
                    }
                });
    }

    /**
     * No value is posted on failure or when the body is null, so an observer receives nothing in
     * those cases; a failure only triggers a toast.
     */
    public MutableLiveData<TeamStatisticsBean> getStatisticsData(String from) {
        setHideLoading(true);
        MutableLiveData<TeamStatisticsBean> liveData = new MutableLiveData<>();
        postRequest(new TeamStatisticsApi(from),
                new HttpCallbackProxy<HttpData<TeamStatisticsBean>>(this) {
                    @Override
                    public void onHttpSuccess(@NonNull HttpData<TeamStatisticsBean> data) {
                        if (data.getBody() != null) liveData.postValue(data.getBody());
                    }

                    @Override
                    public void onHttpFail(@NonNull Throwable e) {
                        TeamVM.this.toast(e);
                    }
                });
        return liveData;
    }
}

package com.nh.spro.deal.base;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

/**
 * Sends the requests of a view model. It is the listener that each request's callback hands on
 * to: it turns the loading indicator on and off and shows the errors that a callback leaves.
 */
public class BaseViewModel extends AndroidViewModel implements OnHttpListener<Object> {
    /** On while a request sent after setHideLoading(false) runs. */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    private boolean hideLoading = true;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setHideLoading(boolean hideLoading) {
        this.hideLoading = hideLoading;
    }

    public <T> void postRequest(IRequestApi api, OnHttpListener<T> callback) {
        EasyHttp.post(api, callback);
    }

    public void toast(Throwable e) {
        Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHttpStart() {
        if (!hideLoading) {
            loadingLiveData.setValue(true);
        }
    }

    @Override
    public void onHttpSuccess(@NonNull Object result) {
    }

    @Override
    public void onHttpFail(@NonNull Throwable e) {
        toast(e);
    }

    @Override
    public void onHttpEnd() {
        loadingLiveData.setValue(false);
    }
}

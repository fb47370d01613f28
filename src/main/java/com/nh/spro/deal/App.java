/*
 * Points every EasyHttp request at the host string resource once, when the application starts.
 */
package com.nh.spro.deal;

import android.app.Application;

import com.hjq.http.EasyHttp;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EasyHttp.setHost(getString(R.string.host));
    }
}

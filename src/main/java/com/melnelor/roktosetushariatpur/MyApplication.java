/*
 * The application class. It creates the one AppOpenAdManager of the process when the app starts
 * and hands it out through getAppOpenAdManager, so that SplashActivity and any later screen share
 * the same cached ad and show limits.
 */
package com.melnelor.roktosetushariatpur;

import android.app.Application;

import com.melnelor.adapter.AppOpenAdManager;

public class MyApplication extends Application {

    private AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }
}

package com.dalvevik.dpe.activity.general;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the classes that have none of their own (AppInfo, VvUtils,
 * DataAdapter ...). It is set in onCreate, before any activity starts.
 */
public class MainApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}

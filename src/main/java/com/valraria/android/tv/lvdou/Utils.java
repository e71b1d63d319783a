package com.valraria.android.tv.lvdou;

import android.app.ActivityThread;

import com.valraria.android.tv.R;

public class Utils {

    /** The app server's address for name: the api_url setting in res/values, then name. */
    public static String getApi(String name) {
        return ActivityThread.currentApplication().getString(R.string.api_url) + name;
    }
}

package com.pellara.gsfanyi.ad;

import com.pellara.gsfanyi.App;

import twychd.com.exarpflj.R;

/**
 * Reads the ad app id and the translation limit from the settings (string resources).
 */
public class AdAppIdProvider {

    public static String getAppId() {
        return App.getContext().getString(R.string.ad_app_id);
    }

    /**
     * The number of translations allowed; empty means the default of 20.
     */
    public static String getTimes() {
        return App.getContext().getString(R.string.translate_times);
    }
}

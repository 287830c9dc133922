/*
 * Holds a context and a preferences file name. getInt reads an integer from that private
 * SharedPreferences file on each call and falls back to the given default, and showLimitTip shows
 * a short toast with a fixed message.
 */
package com.pellara.gsfanyi.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class PreferenceToast {
    private final Context context;
    private final String prefsName;

    public PreferenceToast(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences getPreferences(){
        return context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
    }

    public int getInt(String name, int defaultValue) {
        return getPreferences().getInt(name,defaultValue);
    }

    public void showLimitTip(){
        Toast.makeText(context,"网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}

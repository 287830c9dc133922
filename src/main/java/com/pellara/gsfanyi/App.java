/*
 * Keeps the running application in a static field so code without a Context can reach it, starts
 * the HTTP and ad helpers when the process starts, and offers a clipboard copy that confirms with
 * a short toast.
 */
package com.pellara.gsfanyi;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.pellara.gsfanyi.ad.AdSdkHelper;
import com.pellara.gsfanyi.helper.HttpInitializer;

/**
 * The application: sets up the HTTP client and the ad SDK, and hands its context to the helpers.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helpers start; until onCreate runs, getInstance and getContext both
        // return null.
        instance = this;
        HttpInitializer.init(this);
        AdSdkHelper.init(null);
    }

    // 复制到剪贴板
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Sends text as a plain-text ACTION_SEND intent wrapped in a chooser titled 分享, so the user picks
 * the target app each time.
 */
package com.pellara.gsfanyi.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system's share chooser.
 */
public class ShareHelper {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}

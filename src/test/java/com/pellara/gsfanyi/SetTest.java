/*
 * Robolectric tests of the settings tab: each one starts the app, opens the 设置 tab and clicks one
 * of its rows. The personalised-ad toggle is checked in three places after each click: its icon
 * resource, the isOpen flag in the ADNotice preferences, and the data string of the config that
 * TTAdSdk holds. The other tests follow the activity that the about and feedback rows start. The
 * feedback test clicks send twice: with an empty box it expects a toast, and with text it expects
 * a started intent that carries a mailto intent in EXTRA_INTENT.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pellara.gsfanyi.activity.AboutActivity;
import com.pellara.gsfanyi.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import twychd.com.exarpflj.R;

public class SetTest extends AppTestCase {

    /**
     * Defaults to true, so a key that was never written reads as open.
     */
    private static boolean adNoticeOpen() {
        return appContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    /**
     * Icons are compared by the resource id the shadow drawable was created from, because Drawable
     * objects do not override equals.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalisedAdSwitchFlipsIconPreferenceAndSdkConfigBothWays() throws Exception {
        Activity main = startApp();
        ImageView toggle = openTab(main, "设置").getView().findViewById(R.id.qib_personalized_ad);
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));
        toggle.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, icon(toggle));
        assertFalse(adNoticeOpen());
        // TTAdSdk keeps whichever config was last passed to init or updateAdConfig, so this passes
        // only if the click pushed a new config whose data carries value 0.
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"0\""));
        toggle.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));
        assertTrue(adNoticeOpen());
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"1\""));
    }

    @Test
    public void aboutAndFeedbackOpenTheirScreens() throws Exception {
        Activity main = startApp();
        View set = openTab(main, "设置").getView();
        set.findViewById(R.id.qib_about).performClick();
        idle();
        AboutActivity about = follow(main, AboutActivity.class);
        assertTrue(text(about.getWindow().getDecorView(), R.id.tvAbout).contains("1.0"));
        set.findViewById(R.id.qib_advice).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // showLoading is called twice before a single dismissTipDialog, and the loop checks that
        // every dialog Robolectric saw shown is now closed, so a second call must not leave the
        // first dialog open.
        feedback.showLoading("加载中");
        feedback.showLoading("加载中");
        feedback.dismissTipDialog();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void feedbackRefusesAnEmptyBoxAndMailsText() throws Exception {
        Activity main = startApp();
        openTab(main, "设置").getView().findViewById(R.id.qib_advice).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        feedback.findViewById(R.id.btnSend).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when nothing was started, so an empty box must not
        // reach the mail step.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("很好用");
        feedback.findViewById(R.id.btnSend).performClick();
        // The mail intent is not started directly but carried in EXTRA_INTENT of the started
        // intent, as a chooser carries it, so it is unpacked from there.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient comes from the feedback_email string resource, and the body is exactly the
        // typed text.
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}

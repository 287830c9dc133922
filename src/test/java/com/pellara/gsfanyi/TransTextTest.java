/*
 * Robolectric tests of the 翻译 tab against TranslateServer, which answers a text q with "[to] q",
 * so each result shows which target code was sent. Before each test the server starts on the port
 * of translate_url, the RxHttp client gains an interceptor that counts requests, running calls are
 * settled and toasts cleared; after each test the server stops. The helpers type and send text,
 * pick languages in the dialog and preset the times counter in the sp preferences. The tab checks
 * that counter against a limit, which the tests expect to be 20, or 3 under LimitedApp.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;

import rxhttp.wrapper.param.RxHttp;
import translateserver.TranslateServer;
import twychd.com.exarpflj.R;

public class TransTextTest extends AppTestCase {
    private HttpServer server;
    /**
     * Counts requests that reach the OkHttp client; a blocked translation must leave it unchanged.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private View tab;

    /** The app, with the translation limit set to 3 in its settings. */
    public static class LimitedApp extends App {
        /**
         * Built once and then reused, so every call returns the same Resources over the base
         * assets, metrics and configuration.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            if (resources == null) {
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only getString(int) is overridden, so translate_times reads as 3 through
                        // that call alone; getText, for example, still returns the resource's own
                        // value.
                        return id == R.string.translate_times ? "3" : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Before
    public void startServiceAndTab() throws Exception {
        // The server has to listen on the port in the app's translate_url, so the port is taken
        // from that resource; the server binds to localhost.
        server = TranslateServer.start(URI.create(appContext().getString(R.string.translate_url)).getPort());
        Activity main = startApp();
        // The new client is built from the current one, so its settings are kept and only the
        // counter is added; because this runs after startApp, the copy starts from whatever client
        // is installed by then.
        RxHttp.init(RxHttp.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    requests.incrementAndGet();
                    return chain.proceed(chain.request());
                }).build());
        tab = openTab(main, "翻译").getView();
        // 设置, made beside 翻译, sends an empty request whose refusal toasts: let it pass first.
        settle();
        ShadowToast.reset();
    }

    /** Waits for the requests under way; a call posts its answer before the dispatcher lets it go. */
    private static void settle() throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, then returns without
        // failing; a call still running then shows up as a failed assertion instead.
        for (int i = 0; i < 250; i++) {
            idle();
            if (RxHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                // The call may have posted its answer after the idle above ran, so one more idle
                // delivers it before returning.
                idle();
                return;
            }
            Thread.sleep(20);
        }
    }

    @After
    public void stopService() {
        server.stop(0);
    }

    private String translate(String input) throws InterruptedException {
        ((EditText) tab.findViewById(R.id.et_translate)).setText(input);
        tab.findViewById(R.id.qib_translate).performClick();
        settle();
        // Reads the result view rather than the server's reply, so a blocked send reads as
        // whatever the view already held, which is why tests clear it first.
        return text(tab, R.id.tv_translate);
    }

    private void setTimes(int times) {
        // commit() writes synchronously, so the next translation sees the new count.
        appContext().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", times).commit();
    }

    private void pick(int id, int position) {
        tab.findViewById(id).performClick();
        idle();
        // The predicate accepts any view, so the first ListView in the newest dialog is used; the
        // language picker must be the dialog shown last.
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, view -> true);
        // getChildAt sees only rows that are already laid out, so the position must be on screen.
        items.performItemClick(items.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void typedTextComesBackTranslatedAndIsCounted() throws Exception {
        // With no language picked the request targets wyw, which the server echoes as the [wyw]
        // prefix, and the counter goes from 0 to 1.
        assertEquals("[wyw] 你好", translate("你好"));
        assertEquals(1, appContext().getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("times", 0));
        // Empty input has to leave the result empty; the server refuses an empty q with 400 if
        // such a request is sent.
        assertEquals("", translate(""));
    }

    @Test
    public void sameLanguageOnBothSidesIsRefused() {
        // Position 4 is expected to be the language already on the right side, so the pick is
        // refused, the dialog stays open and the left label keeps 自动检测.
        pick(R.id.tv_language1, 4);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("自动检测", text(tab, R.id.tv_language1));
    }

    @Test
    public void swapIsRefusedInAutoModeAndSwapsLabelsAndCodesOtherwise() throws Exception {
        tab.findViewById(R.id.iv_switch).performClick();
        idle();
        // While the left side is on auto-detect, the swap only shows this message, so a concrete
        // language (中文, position 1) is picked first.
        assertTrue(latestDialogShows("自动模式下不能进行转换"));
        pick(R.id.tv_language1, 1);
        assertEquals("中文", text(tab, R.id.tv_language1));
        tab.findViewById(R.id.iv_switch).performClick();
        idle();
        assertEquals("文言文", text(tab, R.id.tv_language1));
        assertEquals("中文", text(tab, R.id.tv_language2));
        // After the swap the codes move with the labels, so the request now targets zh, as the
        // [zh] prefix shows.
        assertEquals("[zh] 学而时习之", translate("学而时习之"));
    }

    @Test
    public void limitOfTwentyBlocksWithoutARequest() throws Exception {
        // A count of 19 allows one more translation, which raises it to 20; the next one must be
        // blocked before any request is made.
        setTimes(19);
        assertEquals("[wyw] 一", translate("一"));
        ((TextView) tab.findViewById(R.id.tv_translate)).setText("");
        int before = requests.get();
        assertEquals("", translate("二"));
        assertEquals(before, requests.get());
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = LimitedApp.class)
    public void configuredLimitIsHonoured() throws Exception {
        // With a limit of 3, starting from 2 allows one translation and refuses the next.
        setTimes(2);
        assertEquals("[wyw] 一", translate("一"));
        ((TextView) tab.findViewById(R.id.tv_translate)).setText("");
        assertEquals("", translate("二"));
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyAndShareNeedAResult() throws Exception {
        tab.findViewById(R.id.qib_copy).performClick();
        idle();
        // With no result yet, copy and share each show a dialog instead of acting.
        assertTrue(latestDialogShows("没有可以复制的内容"));
        tab.findViewById(R.id.qib_share).performClick();
        idle();
        assertTrue(latestDialogShows("没有可以分享的内容"));
        translate("春");
        tab.findViewById(R.id.qib_copy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) appContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[wyw] 春", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tab.findViewById(R.id.qib_share).performClick();
        idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share goes out as an ACTION_CHOOSER whose EXTRA_INTENT carries the translated text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("[wyw] 春", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}

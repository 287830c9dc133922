/*
 * Wraps the ad SDK's startup and express-ad loading behind static calls. init builds a config that
 * carries the stored personalized-ads preference. It runs TTAdSdk.init until one call returns
 * true, as tracked by the initialized flag, then starts the SDK and passes the start result to the
 * caller's callback. loadExpressAd requests ads for one placement and shows the first returned
 * view in a container. The preference lives in the "ADNotice" SharedPreferences file under
 * "isOpen", and setAdNoticeOpen both stores it and pushes it to the running SDK.
 */
package com.pellara.gsfanyi.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pellara.gsfanyi.App;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class AdSdkHelper {

    /**
     * Set only from TTAdSdk.init's return value, so it stays false after a failed init and the
     * next init call tries again.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdAppIdProvider.getAppId())
                .directDownloadNetworkType()
                .data(buildDataJson(isAdNoticeOpen()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
        return config;
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            initialized = TTAdSdk.init(App.getContext(), buildConfig());
        }
        // Runs on every init call, even after a successful init, so each caller's callback still
        // gets a result.
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback initCallback) {
        // When the SDK already reports ready, the callback succeeds at once and start is not
        // called again.
        if (TTAdSdk.isSdkReady()) {
            if (initCallback != null) {
                initCallback.success();
            }
        } else {
            // Forwards the start result to the caller; a null callback is allowed and simply gets
            // nothing.
            TTAdSdk.start(new com.bytedance.sdk.openadsdk.TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                }

                @Override
                public void success() {
                    if (initCallback != null) {
                        initCallback.success();
                    }
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Loads an express ad (banner or feed) of the placement named by codeIdRes into the container;
     * when none loads, the container stays as it is.
     */
    public static void loadExpressAd(Context context, int codeIdRes, FrameLayout container) {
        // codeIdRes is a string resource id whose text is the placement code sent in the ad
        // request.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(context.getString(codeIdRes)).build();
        getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failures are only logged, so the container keeps whatever it showed before.
                Log.i("AdSdkHelper", "ad load failed: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTAdNative.TTNativeExpressAd> ads) {
                // Only the first ad is shown and the rest are ignored; an empty list leaves the
                // container unchanged.
                if (!ads.isEmpty()) {
                    // Clears any earlier ad so the container holds one ad view at a time.
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }

    /**
     * For true this yields [{"name":"personal_ads_type","value":"1"}], and for false the value is
     * "0"; if building the JSON throws, the empty string is returned.
     */
    private static String buildDataJson(boolean isAdNoticeOpen) {
        String data = "";
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isAdNoticeOpen ? "1" : "0");
            jsonArray.put(jsonObject);
            data = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean isAdNoticeOpen() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true when the preference has never been written.
        return sharedPreferences.getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isReady() {
        // Needs both a successful init and a ready SDK; either one alone gives false.
        return initialized && TTAdSdk.isSdkReady();
    }

    public static void setAdNoticeOpen(boolean isOpen) {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later buildConfig already reads the new value.
        sharedPreferences.edit().putBoolean("isOpen", isOpen).apply();
        // This config sets only the data JSON, which carries the new flag to the SDK through
        // updateAdConfig.
        TTAdConfig config = new TTAdConfig.Builder()
                .data(buildDataJson(isOpen))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

}

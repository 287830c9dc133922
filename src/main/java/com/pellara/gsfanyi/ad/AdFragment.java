/*
 * Gives tab fragments ad helpers that all go through AdSdkHelper: feed ads loaded into a
 * container, a full-screen video ad through refreshData, and a toast shortcut. A subclass puts its
 * action in onPostReady and calls refreshData instead of running the action directly.
 */
package com.pellara.gsfanyi.ad;

import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.pellara.gsfanyi.base.BaseFragment;

import twychd.com.exarpflj.R;

/**
 * Base of the tab fragments: feed ads in a container, and an interstitial before an action:
 * refreshData shows it and, once it closes or fails to load, onPostReady runs the action.
 */
public abstract class AdFragment extends BaseFragment {
    /**
     * Held only so onDestroyView can empty it; setAdContainer sets it and loads a feed ad into it
     * at once.
     */
    private FrameLayout adContainer;

    // 广告关闭或加载失败后执行待处理的动作
    protected void onPostReady() {
    }

    protected void refreshData() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getString(R.string.ad_interstitial_code_id)).build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // A load error still calls onPostReady, so the action runs even when no ad can be
            // shown.
            @Override
            public void onError(int code, String message) {
                onPostReady();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTAdNative.TTFullScreenVideoAd ad) {
                // The listener is attached before the ad is shown, so onPostReady is already wired
                // in when the ad starts.
                ad.setFullScreenVideoAdInteractionListener(AdFragment.this::onPostReady);
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showFeedAd(FrameLayout container) {
        AdSdkHelper.loadExpressAd(context, R.string.ad_feed_code_id, container);
    }

    protected void setAdContainer(FrameLayout container) {
        adContainer = container;
        showFeedAd(adContainer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁时移除广告，不让它留在旧的容器里
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }
}

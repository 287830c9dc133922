// Stand-in for the TTAdSdk ad SDK: it has no ads, so every load answers through onError.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public final class TTAdNative {
    public static final int ERROR_NO_AD = 20001;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface TTNativeExpressAd {
        View getExpressAdView();
    }

    public interface TTFullScreenVideoAd {
        void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

        void showFullScreenVideoAd(Activity activity);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    /**
     * This stub never loads an ad: every load calls onError at once, whereas the SDK fetches ads
     * from its servers.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad for " + adSlot.getCodeId());
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad for " + adSlot.getCodeId());
    }
}

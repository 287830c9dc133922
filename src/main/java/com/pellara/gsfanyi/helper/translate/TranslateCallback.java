package com.pellara.gsfanyi.helper.translate;

/**
 * Receives the translated text, on the main thread.
 */
public interface TranslateCallback {
    void onSuccess(String result);
}

/*
 * Posts the text and language codes as the form fields q, from and to through RxHttp's shared
 * OkHttp client, and takes the translation from the "result" field of the JSON reply. OkHttp calls
 * back on a worker thread, so both outcomes are posted to the main looper before they touch
 * preferences or the fragment. A null result goes to fail instead; it comes from a network
 * failure, a non-success status or an unreadable body.
 */
package com.pellara.gsfanyi.helper.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.pellara.gsfanyi.App;
import com.pellara.gsfanyi.helper.PreferenceToast;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;
import twychd.com.exarpflj.R;

/**
 * Sends text to the translation service (its address is the translate_url setting) and hands the
 * result to the callback while the fragment is still added; each success counts one translation in
 * the "times" count of the "sp" preferences.
 */
public class TranslateApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void translate(Fragment fragment, String text, String from, String to, TranslateCallback callback) {
        // The application context builds the request and opens the preferences, so neither needs
        // the fragment to stay attached.
        Context context = App.getContext();
        Request request = new Request.Builder()
                .url(context.getString(R.string.translate_url))
                .post(new FormBody.Builder().add("q", text).add("from", from).add("to", to).build())
                .build();
        RxHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> fail(fragment));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String result = null;
                // Closes the response whatever happens; any exception here, such as a JSON reply
                // without "result", leaves result null.
                try (Response body = response) {
                    if (body.isSuccessful()) {
                        result = new JSONObject(body.body().string()).getString("result");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String translated = result;
                MAIN.post(() -> {
                    if (translated == null) {
                        fail(fragment);
                        return;
                    }
                    SharedPreferences sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
                    // Counts before the isAdded check, so a success still counts even when the
                    // fragment is gone and gets no callback.
                    sp.edit().putInt("times", sp.getInt("times", 0) + 1).apply();
                    if (fragment.isAdded()) {
                        callback.onSuccess(translated);
                    }
                });
            }
        });
    }

    private static void fail(Fragment fragment) {
        if (fragment.isAdded()) {
            new PreferenceToast(fragment.requireContext(), "sp").showLimitTip();
        }
    }
}

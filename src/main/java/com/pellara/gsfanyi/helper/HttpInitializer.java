package com.pellara.gsfanyi.helper;

import android.app.Application;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sets up the shared HTTP client, cookie store and cache; call once with the application before
 * any request.
 */
public class HttpInitializer {
    private static OkHttpClient mTimeOutClient = new OkHttpClient.Builder().build();

    public static void init(Application application) {
        // Cookie持久化到本地
        File file = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // 全局统一配置OKhttp
        RxHttp.init(new OkHttpClient
                .Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(file))
                //连接超时
                .connectTimeout(10,  TimeUnit.SECONDS)
                //读取超时
                .readTimeout(10, TimeUnit.SECONDS)
                //写入超时
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

        // The meaning of these two flags lies in RxHttp.setDebug, which is not shown here; keep them as they
        // are.
        RxHttp.setDebug(true, true);

        // 初始化缓存
        rxhttp.RxHttpPlugins.setCache(
                new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L,
                CacheMode.ONLY_NETWORK);
        // The string "time" is passed to RxHttpPlugins.setExcludeCacheKeys as given; renaming it changes what that call
        // receives.
        rxhttp.RxHttpPlugins.setExcludeCacheKeys( "time");
    }
}

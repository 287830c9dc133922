package com.pellara.gsfanyi.helper;

import android.app.Application;

import f.f.i.o;
import f.f.b.b_2;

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
        o.n(new OkHttpClient
                .Builder()
                .cookieJar(new f.f.e.a(file))
                //连接超时
                .connectTimeout(10,  TimeUnit.SECONDS)
                //读取超时
                .readTimeout(10, TimeUnit.SECONDS)
                //写入超时
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

        // The meaning of these two flags lies in o.q, which is not shown here; keep them as they
        // are.
        o.q(true, true);

        // 初始化缓存
        f.e_2.h(
                new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L,
                b_2.ONLY_NETWORK);
        // The string "time" is passed to f.e_2.j as given; renaming it changes what that call
        // receives.
        f.e_2.j( "time");
    }
}

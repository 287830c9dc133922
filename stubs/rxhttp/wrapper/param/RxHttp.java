// Stand-in for RxHttp (not served by any registry): keeps the OkHttpClient that the app sets up, for
// the app's requests to go through.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    private static OkHttpClient okHttpClient = new OkHttpClient();

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    // Request logging: this stand-in logs nothing, so both flags are taken and left unused.
    public static void setDebug(boolean debug, boolean segmentPrint) {
    }
}

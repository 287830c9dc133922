// Stand-in for RxHttp (not served by any registry): the cache settings. The app asks for
// CacheMode.ONLY_NETWORK, in which nothing is read from or written to the cache, so this stand-in
// keeps no cache.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {

    public static void setCache(File directory, long maxSize, CacheMode mode) {
    }

    public static void setExcludeCacheKeys(String... keys) {
    }
}

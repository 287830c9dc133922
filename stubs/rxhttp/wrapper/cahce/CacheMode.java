// Stand-in for RxHttp (not served by any registry): how requests use the cache.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK
}

package com.selrinix.network.di;

import com.selrinix.network.base.NetworkSessionProvider;
import com.selrinix.network.cache.CacheGenerationInterceptor;
import com.selrinix.network.cache.CacheGenerationProvider;
import com.selrinix.network.cache.CacheResponseInterceptor;
import com.selrinix.network.cache.HttpCacheGenerationInterceptor;
import com.selrinix.network.cache.HttpCacheHeadersInterceptor;
import com.selrinix.network.cache.HttpCacheInvalidatorImpl;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cache;

/**
 * The HTTP cache's bindings: the invalidator keeps the cache generation (a new one on each login change)
 * and gives it to the two cache interceptors. The disk cache lives in the app's cache folder.
 */
public final class CacheFactory {

    /** No file gives the disk cache's size: 10 MiB, OkHttp's own documented example size. */
    public static final long HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024;

    public static Cache provideHttpCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http_cache"), HTTP_CACHE_SIZE_BYTES);
    }

    public static HttpCacheInvalidatorImpl provideHttpCacheInvalidator(Cache cache, NetworkSessionProvider session, CoroutineScope applicationScope) {
        return new HttpCacheInvalidatorImpl(cache, session, applicationScope);
    }

    public static HttpCacheGenerationInterceptor provideCacheGenerationInterceptor(CacheGenerationProvider generation) {
        return new CacheGenerationInterceptor(generation);
    }

    public static HttpCacheHeadersInterceptor provideCacheHeadersInterceptor(CacheGenerationProvider generation) {
        return new CacheResponseInterceptor(generation);
    }
}

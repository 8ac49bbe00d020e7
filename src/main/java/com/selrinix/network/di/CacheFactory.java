package com.selrinix.network.di;

import com.selrinix.network.base.NetworkSessionProvider;
import com.selrinix.network.cache.CacheGenerationInterceptor;
import com.selrinix.network.cache.CacheGenerationProvider;
import com.selrinix.network.cache.CacheResponseInterceptor;
import com.selrinix.network.cache.HttpCacheGenerationInterceptor;
import com.selrinix.network.cache.HttpCacheHeadersInterceptor;
import com.selrinix.network.cache.HttpCacheInvalidatorImpl;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cache;

/**
 * The HTTP cache's bindings: the invalidator keeps the cache generation (a new one on each login change)
 * and gives it to the two cache interceptors. The disk cache itself (directory and size) is given by no file.
 */
public final class CacheFactory {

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

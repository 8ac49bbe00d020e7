package com.selrinix.network.di;

import com.google.gson.Gson;
import com.selrinix.network.base.NetworkSessionProvider;
import com.selrinix.network.base.response.OutcomeCallAdapterFactory;
import com.selrinix.network.base.response.interceptors.ErrorMappingInterceptor;
import com.selrinix.network.base.response.interceptors.ResponseCacheInterceptor;
import com.selrinix.network.base.response.interceptors.ResponseHeaderInterceptor;
import com.selrinix.network.base.response.interceptors.ResponseRetryInterceptor;
import com.selrinix.network.base.response.interceptors.ResponseValidationInterceptor;
import com.selrinix.network.base.response.interceptors.appblocked.AppBlockedInterceptor;
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorInterceptor;
import com.selrinix.network.cache.HttpCacheGenerationInterceptor;
import com.selrinix.network.cache.HttpCacheHeadersInterceptor;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module's client and Retrofit bindings, from the interceptors the network layer declares
 * (each under its role type). The cache-generation check proceeds twice on a stale cached answer, which
 * OkHttp allows only in an application interceptor; the cache-headers rewrite must see the network
 * response before the cache stores it, so it is a network interceptor. No file gives the order of the
 * other application interceptors: they run in the order of the parameters.
 */
public final class NetworkFactory {

    public static OkHttpClient provideOkHttpClient(
            Cache cache,
            CookieJar cookieJar,
            ErrorMappingInterceptor headerInterceptor,
            AppBlockedInterceptor appBlockedInterceptor,
            ServerErrorInterceptor serverErrorInterceptor,
            HttpCacheGenerationInterceptor cacheGenerationInterceptor,
            ResponseCacheInterceptor compressionInterceptor,
            ResponseHeaderInterceptor emptyBodyInterceptor,
            ResponseRetryInterceptor performanceInterceptor,
            ResponseValidationInterceptor networkLogger,
            HttpCacheHeadersInterceptor cacheHeadersInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(headerInterceptor)
                .addInterceptor(appBlockedInterceptor)
                .addInterceptor(serverErrorInterceptor)
                .addInterceptor(cacheGenerationInterceptor)
                .addInterceptor(compressionInterceptor)
                .addInterceptor(emptyBodyInterceptor)
                .addInterceptor(performanceInterceptor)
                .addInterceptor(networkLogger)
                .addNetworkInterceptor(cacheHeadersInterceptor)
                .build();
    }

    /**
     * The services' calls answer `Outcome`s (the network layer's call adapter) of Gson-read DTOs; the base
     * URL is the session's (the current territory's), read when the Retrofit instance is built.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, NetworkSessionProvider session, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(session.getBaseUrl())
                .addCallAdapterFactory(new OutcomeCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}

/*
 * OkHttp Interceptor subtype with no added methods, bound as its own role.
 */
package com.selrinix.network.cache;

import okhttp3.Interceptor;

public interface HttpCacheGenerationInterceptor extends Interceptor{

}

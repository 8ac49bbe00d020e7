/*
 * Adds no members to OkHttp's Interceptor; it only gives response-cache interceptors their own
 * type.
 */
package com.selrinix.network.base.response.interceptors;

import okhttp3.Interceptor;

public interface ResponseCacheInterceptor extends Interceptor {
}

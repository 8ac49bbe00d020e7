/*
 * Adds no members to OkHttp's Interceptor; it only gives response-retry interceptors their own
 * type.
 */
package com.selrinix.network.base.response.interceptors;

import okhttp3.Interceptor;

public interface ResponseRetryInterceptor extends Interceptor {
}

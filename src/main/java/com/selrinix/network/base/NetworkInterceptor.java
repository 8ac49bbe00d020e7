/*
 * Adds no members to OkHttp's Interceptor; it only gives network interceptors their own type.
 */
package com.selrinix.network.base;

import okhttp3.Interceptor;

public interface NetworkInterceptor extends Interceptor {
}

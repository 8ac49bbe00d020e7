/*
 * Adds no members to OkHttp's Interceptor; it only gives error-mapping interceptors their own
 * type.
 */
package com.selrinix.network.base.response.interceptors;

import okhttp3.Interceptor;

public interface ErrorMappingInterceptor extends Interceptor {
}

package com.selrinix.otatranslations.viewpump.interceptors.base

import com.selrinix.otatranslations.viewpump.InflateRequest
import com.selrinix.otatranslations.viewpump.InflateResult

/**
 * Interceptor chain offers the data structure that keeps the state of iteration through the list of interceptors.
 */
class InterceptorChain(private val interceptors: List<ViewInterceptor>, private val index: Int = 0, val request: InflateRequest) {
    /**
     * Each call builds a new chain at index + 1 instead of changing this one, so an interceptor
     * may proceed with a different request without affecting other chains.
     */
    fun proceed(request: InflateRequest): InflateResult {
        // Running past the end means no interceptor ended the chain, for example when
        // CreateViewInterceptor is not the last one.
        if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")

        // Call the next interceptor in the chain.
        val next = InterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        return interceptor.intercept(next)
    }
}

package com.selrinix.otatranslations.viewpump

import com.selrinix.otatranslations.viewpump.interceptors.CreateViewInterceptor
import com.selrinix.otatranslations.viewpump.interceptors.base.ViewInterceptor

/**
 * Class which manages a chain of interceptors
 *
 * @property interceptors the interceptors to run, followed by a view-creating one
 */
class TranslationsInterceptors(val interceptors: List<ViewInterceptor>) {

    /**
     * The view-creating interceptor always runs last.
     */
    val interceptorsWithFallback = (interceptors + CreateViewInterceptor()).toMutableList()

    /**
     * Runs the request through the interceptor chain and returns the result.
     */
    fun proceed(originalRequest: InflateRequest): InflateResult {
        if (interceptorsWithFallback.size > 0) {
            // Index 1 because the first interceptor is called directly here; the chain hands the
            // request on from the second.
            val chain = com.selrinix.otatranslations.viewpump.interceptors.base.InterceptorChain(interceptorsWithFallback, 1, originalRequest)
            return interceptorsWithFallback[0].intercept(chain)
        } else {
            throw AssertionError("no interceptors added to the chain")
        }
    }

    /**
     * Interceptor chain builder
     */
    class Builder {
        val interceptors = mutableListOf<ViewInterceptor>()

        fun addInterceptor(interceptor: ViewInterceptor) = apply { interceptors.add(interceptor) }

        fun build() = TranslationsInterceptors(interceptors.toList())
    }
}

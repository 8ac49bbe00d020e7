package com.selrinix.otatranslations.viewpump.interceptors.base

import com.selrinix.otatranslations.viewpump.InflateResult

/**
 * ViewInterceptor is a contract for implementing a hook at the view inflation level.
 */
interface ViewInterceptor {
    /**
     * Hook chain continuation
     */
    fun intercept(chain: InterceptorChain): InflateResult
}

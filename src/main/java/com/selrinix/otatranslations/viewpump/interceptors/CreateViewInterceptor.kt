package com.selrinix.otatranslations.viewpump.interceptors

import com.selrinix.otatranslations.viewpump.InflateResult
import com.selrinix.otatranslations.viewpump.interceptors.base.InterceptorChain
import com.selrinix.otatranslations.viewpump.interceptors.base.ViewInterceptor

/*
    This interceptor will defer the control to the factory.

    If the list of interceptors doesn't have this one the user factory won't be called.
 */
class CreateViewInterceptor : ViewInterceptor {

    /**
     * This is the last link of the chain: it never calls proceed, so interceptors listed after it
     * are never reached.
     */
    override fun intercept(chain: InterceptorChain): InflateResult {
        val request = chain.request
        val originalFactory = request.fallbackViewCreator
        val parent = request.parent
        val name = request.name
        val context = request.context
        // Inflation through a factory needs an AttributeSet, so a request without one fails here.
        val attrs = checkNotNull(request.attrs)

        val view = originalFactory.onCreateView(parent, name, context, attrs)
        // When the factory returns null, the requested tag name is kept so later interceptors
        // still get a class name.
        return InflateResult(view, view?.javaClass?.name ?: name, context, attrs)
    }

}

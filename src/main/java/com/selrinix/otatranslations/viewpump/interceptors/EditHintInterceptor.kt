/*
 * Lets the rest of the interceptor chain inflate the view first. Then, for an EditText result, it
 * reads android:hint from the inflation attributes and, when that names a string resource, sets
 * the hint again through the view's context.
 */
package com.selrinix.otatranslations.viewpump.interceptors

import android.widget.EditText
import com.selrinix.otatranslations.viewpump.InflateResult
import com.selrinix.otatranslations.viewpump.interceptors.base.InterceptorChain
import com.selrinix.otatranslations.viewpump.interceptors.base.ViewInterceptor

class EditHintInterceptor : ViewInterceptor {
    override fun intercept(chain: InterceptorChain): InflateResult {
        val proceed = chain.proceed(chain.request)
        val view = proceed.view
        if (view is EditText) {
            val context = proceed.context
            val attrs = proceed.attrs

            val a = context.obtainStyledAttributes(attrs, attrsHint)
            var hintResId = 0

            try {
                // getResourceId returns 0 for a literal hint or a missing one, and then the hint
                // set during inflation stays as it is.
                hintResId = a.getResourceId(0, 0)
                if (hintResId != 0) {
                    view.setHint(view.getContext().getString(hintResId))
                }
            } finally {
                a.recycle()
            }
        }
        return proceed
    }

    companion object {
        private val attrsHint = intArrayOf(
            android.R.attr.hint
        )

    }
}

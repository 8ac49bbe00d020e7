/*
 * Lets the rest of the interceptor chain inflate the view first. Then, for a TextView result, it
 * reads android:text from the inflation attributes and, when that names a string resource, sets
 * the text again through the view's context.
 */
package com.selrinix.otatranslations.viewpump.interceptors

import android.widget.TextView
import com.selrinix.otatranslations.viewpump.InflateResult
import com.selrinix.otatranslations.viewpump.interceptors.base.InterceptorChain
import com.selrinix.otatranslations.viewpump.interceptors.base.ViewInterceptor

class TextAttributeInterceptor : ViewInterceptor {
    override fun intercept(chain: InterceptorChain): InflateResult {
        val proceed = chain.proceed(chain.request)
        val view = proceed.view
        // EditText extends TextView, so edit fields also pass this check and have their text set
        // again.
        if (view is TextView) {
            val context = proceed.context
            val attrs = proceed.attrs

            val a = context.obtainStyledAttributes(attrs, attrsText)
            var textResId = 0

            try {
                textResId = a.getResourceId(0, 0)
                if (textResId != 0) {
                    view.setText(view.getContext().getString(textResId))
                }
            } finally {
                a.recycle()
            }
        }
        return proceed
    }

    companion object {
        private val attrsText = intArrayOf(
            android.R.attr.text
        )

    }

}

package com.selrinix.otatranslations.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * The layout inflater that TranslationsContextWrapper hands out: views of framework tags (names
 * without a package) are created through [viewPump], so its interceptors see each inflated view;
 * the chain's last link creates the view with the framework's class prefixes.
 */
class ViewPumpInflater(context: Context, private val viewPump: TranslationsInterceptors) : LayoutInflater(context) {

    override fun cloneInContext(newContext: Context): LayoutInflater = ViewPumpInflater(newContext, viewPump)

    override fun onCreateView(parent: View?, name: String, attrs: AttributeSet?): View? {
        val fallback = ViewFactory { _, tag, _, tagAttrs -> createFrameworkView(tag, tagAttrs) }
        return viewPump.proceed(InflateRequest(name, context, attrs, parent, fallback)).view
    }

    private fun createFrameworkView(name: String, attrs: AttributeSet?): View? {
        for (prefix in CLASS_PREFIXES) {
            try {
                createView(name, prefix, attrs)?.let { return it }
            } catch (e: ClassNotFoundException) {
                // Tried with the next prefix; android.view. comes last, below.
            }
        }
        return super.onCreateView(name, attrs)
    }

    companion object {
        private val CLASS_PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}

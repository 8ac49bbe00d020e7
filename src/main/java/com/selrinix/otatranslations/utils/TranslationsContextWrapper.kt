/*
 * Context wrapper that replaces resources and layout inflation. getResources and layout-inflater
 * lookups return delegates that are built lazily, and every other system service falls through to
 * the base context.
 */
package com.selrinix.otatranslations.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.selrinix.otatranslations.viewpump.TranslationsInterceptors
import com.selrinix.otatranslations.viewpump.ViewPumpInflater
import java.util.LinkedHashMap

class TranslationsContextWrapper(base: Context, val viewPump: TranslationsInterceptors) : ContextWrapper(base) {

    /**
     * Both maps start empty. They are handed to the resources delegate when the first getResources
     * call builds it.
     */
    val translations = LinkedHashMap<String, String>()
    val translationsPlurals = LinkedHashMap<String, Map<String, String>>()
    private val resourcesDelegate by lazy {
        createTranslatedResources()
    }
    private val inflaterDelegate by lazy { ViewPumpInflater(this, viewPump) }

    private fun createTranslatedResources(): TranslatedResources {
        val baseResources: Resources = super.getResources()
        return TranslatedResources(baseResources, translations, translationsPlurals)
    }

    /**
     * Each layout-inflater request returns the same ViewPumpInflater tied to this wrapper, not the
     * base context's inflater.
     */
    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE == name) {
            return inflaterDelegate
        }
        return super.getSystemService(name)
    }

    override fun getResources(): Resources {
        return resourcesDelegate
    }

}

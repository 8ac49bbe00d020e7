package com.selrinix.otatranslations.utils

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selrinix.otatranslations.viewpump.InflateRequest
import com.selrinix.otatranslations.viewpump.TranslationsInterceptors
import com.selrinix.otatranslations.viewpump.ViewFactory
import com.selrinix.otatranslations.viewpump.interceptors.EditHintInterceptor
import com.selrinix.otatranslations.viewpump.interceptors.TextAttributeInterceptor
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationsContextWrapperTest {

    // Built as the activities' base context is built.
    private val wrapper = TranslationsContextWrapper(
        ApplicationProvider.getApplicationContext(),
        TranslationsInterceptors.Builder()
            .addInterceptor(TextAttributeInterceptor())
            .addInterceptor(EditHintInterceptor())
            .build(),
    ).apply { translations["generic___today"] = "Heute" }

    @Test
    fun translatedStringsOverlayTheAppsOwnAndInflatedTextsShowThem() {
        assertEquals("Heute", wrapper.resources.getString(R.string.generic___today))
        assertEquals(
            ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.generic___tomorrow),
            wrapper.getString(R.string.generic___tomorrow),
        )

        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "@string/generic___today").build()
        val inflated = wrapper.viewPump.proceed(
            InflateRequest("TextView", wrapper, attrs, null, ViewFactory { _, _, context, set -> TextView(context, set) }),
        )

        assertEquals("Heute", (inflated.view as TextView).text.toString())
    }
}

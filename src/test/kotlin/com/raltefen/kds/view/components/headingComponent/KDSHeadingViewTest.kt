package com.raltefen.kds.view.components.headingComponent

import android.graphics.Color
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KDSHeadingViewTest {

    // The dark design-system theme over an AppCompat base: its heading text colour is #FFE6E8EC.
    private val context = ContextThemeWrapper(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat),
        R.style.KdsRetroTheme,
    )

    @Test
    fun aHeadingWithoutLayoutValuesIsOneEllipsizedStartAlignedLineInTheThemesHeadingColour() {
        val heading = KDSHeadingView(context, Robolectric.buildAttributeSet().build())

        assertEquals(1, heading.maxLines)
        assertEquals(TextUtils.TruncateAt.END, heading.ellipsize)
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, heading.rawTextAlignment)
        assertEquals(0xFFE6E8EC.toInt(), heading.currentTextColor)
        assertTrue(heading.isAccessibilityHeading)
    }

    @Test
    fun theLayoutsLinesEllipsisAndTextColourAreKept() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.maxLines, "3")
            .addAttribute(android.R.attr.ellipsize, "middle")
            .addAttribute(android.R.attr.textColor, "#FF0000FF")
            .build()

        val heading = KDSHeadingView(context, attrs)

        assertEquals(3, heading.maxLines)
        assertEquals(TextUtils.TruncateAt.MIDDLE, heading.ellipsize)
        assertEquals(Color.BLUE, heading.currentTextColor)
    }

    @Test
    fun theContentDescriptionFollowsTheTextButAnEmptyTextKeepsThePreviousOne() {
        val heading = KDSHeadingView(context)

        heading.text = "Top leagues"
        assertEquals("Top leagues", heading.contentDescription)

        heading.text = ""
        assertEquals("Top leagues", heading.contentDescription)

        heading.text = "Live now"
        assertEquals("Live now", heading.contentDescription)
    }
}

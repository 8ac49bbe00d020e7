package com.raltefen.kds.view.components.tooltipXmlComponent

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KdsTooltipPopupViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun popup(orientation: KdsTooltipOrientation, hasCaret: Boolean = true) =
        KdsTooltipPopupView(activity, "Odds may change", orientation, hasCaret, 400, null)

    /** The children in order: "bubble" or "caret". */
    private fun LinearLayout.parts() = (0 until childCount).map { i ->
        when (getChildAt(i)) {
            is KdsTooltipCaretView -> "caret"
            is FrameLayout -> "bubble"
            else -> "other"
        }
    }

    @Test
    fun theCaretSitsOnTheAnchorsSideOfTheBubble() {
        val above = popup(KdsTooltipOrientation.Top)
        assertEquals(listOf("bubble", "caret"), above.parts())
        assertEquals(LinearLayout.VERTICAL, above.orientation)

        val beside = popup(KdsTooltipOrientation.Right)
        assertEquals(listOf("caret", "bubble"), beside.parts())
        assertEquals(LinearLayout.HORIZONTAL, beside.orientation)

        assertEquals(listOf("bubble"), popup(KdsTooltipOrientation.Bottom, hasCaret = false).parts())
    }

    @Test
    fun aPlacementOnAnotherSideRebuildsTheLayoutAndShiftsTheCaretAlongTheBubble() {
        val view = popup(KdsTooltipOrientation.Top)

        view.applyPlacement(KdsTooltipViewPlacement(KdsTooltipOrientation.Bottom, 0, 0, 12))
        assertEquals(listOf("caret", "bubble"), view.parts())
        assertEquals(12f, view.getChildAt(0).translationX)

        view.applyPlacement(KdsTooltipViewPlacement(KdsTooltipOrientation.Left, 0, 0, -5))
        assertEquals(listOf("bubble", "caret"), view.parts())
        assertEquals(LinearLayout.HORIZONTAL, view.orientation)
        val caret = view.getChildAt(1)
        assertEquals(-5f, caret.translationY)
        assertEquals(0f, caret.translationX)
    }
}

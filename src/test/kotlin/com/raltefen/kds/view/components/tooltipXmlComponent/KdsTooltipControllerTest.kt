package com.raltefen.kds.view.components.tooltipXmlComponent

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class KdsTooltipControllerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun anchorAt(left: Int, top: Int, width: Int, height: Int): View {
        val root = FrameLayout(activity)
        val anchor = View(activity)
        root.addView(anchor, FrameLayout.LayoutParams(width, height).apply {
            leftMargin = left
            topMargin = top
        })
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        return anchor
    }

    private fun placement(anchor: View, preferred: KdsTooltipOrientation) =
        KdsTooltipController(anchor, KdsTooltipUiModel("Odds may change", preferred), {}).computePlacement()!!

    private fun View.windowTop(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun theTooltipStaysOnThePreferredSideWhereItFitsCentredOnTheAnchor() {
        val anchor = anchorAt(180, 380, 40, 40)

        val (above, view) = placement(anchor, KdsTooltipOrientation.Top)

        assertEquals(KdsTooltipOrientation.Top, above.orientation)
        assertEquals(200 - view.measuredWidth / 2, above.x)
        assertEquals(anchor.windowTop() - 4 - view.measuredHeight, above.y)
        assertEquals(0, above.caretCrossOffsetPx)
    }

    @Test
    fun withoutRoomOnThePreferredSideItGoesToTheOppositeSide() {
        val high = anchorAt(180, 0, 40, 40)
        val below = placement(high, KdsTooltipOrientation.Top).first
        assertEquals(KdsTooltipOrientation.Bottom, below.orientation)
        assertEquals(high.windowTop() + 40 + 4, below.y)

        val atLeftEdge = anchorAt(0, 380, 40, 40)
        val right = placement(atLeftEdge, KdsTooltipOrientation.Left).first
        assertEquals(KdsTooltipOrientation.Right, right.orientation)
        assertEquals(44, right.x)
    }

    @Test
    fun nearTheScreenEdgeTheBodyIsKeptInsideAndTheCaretStillPointsAtTheAnchor() {
        // Anchor centre at x 380 of 400: the body stops 6 px from the edge (the centre's distance
        // less the caret's 14 px inset) and its caret moves to the anchor, within the inset.
        val anchor = anchorAt(360, 380, 40, 40)

        val (above, view) = placement(anchor, KdsTooltipOrientation.Top)

        assertEquals(400 - view.measuredWidth - 6, above.x)
        assertEquals(380 - (above.x + view.measuredWidth / 2), above.caretCrossOffsetPx)
    }

    @Test
    fun whenNeitherVerticalSideFitsTheSideWithMoreRoomBesideTheAnchorIsTaken() {
        // A tall anchor 100 px from the left edge and 260 px from the right one: the tooltip
        // would fit on either side; the right side has more room.
        val tall = anchorAt(100, 0, 40, 744)

        val beside = placement(tall, KdsTooltipOrientation.Top).first

        assertEquals(KdsTooltipOrientation.Right, beside.orientation)
        assertEquals(144, beside.x)
    }

    @Test
    fun aSideBodyNearTheBottomKeepsTheCornerClearanceFromTheFarEdge() {
        // Container 400x800, body 100x200, anchor centre y 740; gap 4, clearance 16, caret segment 14.
        val xy = TooltipGeometry.computePosition(KdsTooltipOrientation.Right, Rect(100, 720, 140, 760), 100, 200, 4, 16, Rect(0, 0, 400, 800), 14)
        assertEquals(144 to 584, xy)
    }
}

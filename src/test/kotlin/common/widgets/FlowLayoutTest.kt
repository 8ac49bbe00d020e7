package common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowLayoutTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Chips of 100x40, 120x50 and 90x30: the third one does not fit beside the first two in 300. */
    private fun layout(vararg extra: View): Pair<FlowLayout, List<View>> {
        val flow = FlowLayout(context)
        val chips = listOf(100 to 40, 120 to 50, 90 to 30).map { (w, h) ->
            View(context).also { flow.addView(it, FlowLayout.FlowLayoutParams(w, h)) }
        }
        extra.forEach { flow.addView(it) }
        return flow to chips
    }

    private fun FlowLayout.place(widthSpec: Int, heightSpec: Int) {
        measure(widthSpec, heightSpec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    private fun View.bounds() = listOf(left, top, right, bottom)

    @Test
    fun childrenFillARowLeftToRightAndWrapToTheNextWithGoneOnesLeftOut() {
        val gone = View(context).apply { visibility = View.GONE; layoutParams = FlowLayout.FlowLayoutParams(500, 500) }
        val (flow, chips) = layout(gone)

        flow.place(exactly(300), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        // Two rows: the first as tall as its tallest chip.
        assertEquals(300, flow.measuredWidth)
        assertEquals(80, flow.measuredHeight)
        assertEquals(listOf(0, 0, 100, 40), chips[0].bounds())
        assertEquals(listOf(100, 0, 220, 50), chips[1].bounds())
        assertEquals(listOf(0, 50, 90, 80), chips[2].bounds())
        assertEquals(listOf(listOf(chips[0], chips[1]), listOf(chips[2])), flow.lines)
    }

    @Test
    fun aWrappingWidthTakesTheWidestRowAndItsPaddingAndMarginsCount() {
        val (flow, chips) = layout()
        flow.setPadding(5, 0, 7, 0)
        (chips[0].layoutParams as FlowLayout.FlowLayoutParams).leftMargin = 10

        flow.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(5 + 10 + 100 + 120 + 90 + 7, flow.measuredWidth)
        assertEquals(50, flow.measuredHeight)

        // 330 less the padding leaves 318: the margin makes the three chips 320 wide, so the
        // third wraps; without it they fit.
        val narrow = MeasureSpec.makeMeasureSpec(330, MeasureSpec.AT_MOST)
        flow.measure(narrow, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(5 + 10 + 100 + 120 + 7, flow.measuredWidth)
        assertEquals(50 + 30, flow.measuredHeight)
        (chips[0].layoutParams as FlowLayout.FlowLayoutParams).leftMargin = 0
        flow.measure(narrow, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(5 + 100 + 120 + 90 + 7, flow.measuredWidth)
        assertEquals(50, flow.measuredHeight)
    }

    @Test
    fun theLayoutsGravityPlacesEachRowAndAChildsGravityPlacesItInItsRow() {
        val (flow, chips) = layout()
        flow.setGravity(Gravity.CENTER)
        (chips[0].layoutParams as FlowLayout.FlowLayoutParams).gravity = Gravity.BOTTOM

        flow.place(exactly(300), exactly(200))

        // Rows centred across (free 80 and 210) and the 80 high block centred down (60 above).
        assertEquals(listOf(40, 60 + 10, 140, 60 + 50), chips[0].bounds())
        assertEquals(listOf(140, 60, 260, 110), chips[1].bounds())
        assertEquals(listOf(105, 110, 195, 140), chips[2].bounds())

        flow.setGravity(Gravity.BOTTOM or Gravity.END)
        flow.place(exactly(300), exactly(200))
        assertEquals(listOf(80, 120 + 10, 180, 120 + 50), chips[0].bounds())
        assertEquals(listOf(210, 170, 300, 200), chips[2].bounds())
    }
}

package com.raltefen.kds.view.components.tooltipXmlComponent

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class KdsTooltipListenersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val anchor = View(activity)
    private val tooltip = KdsTooltipController(anchor, KdsTooltipUiModel("Odds may change", KdsTooltipOrientation.Top), {})

    init {
        val root = FrameLayout(activity)
        root.addView(anchor, FrameLayout.LayoutParams(40, 40).apply {
            leftMargin = 180
            topMargin = 380
        })
        activity.setContentView(root)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun popupY(): Int =
        (tooltip.popupWindow!!.contentView.rootView.layoutParams as WindowManager.LayoutParams).y

    // The view tree's scroll notice, as a scroll of any view of the window sends it.
    private fun scrollScreen() {
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }
            .invoke(anchor.viewTreeObserver)
    }

    private fun anchorTop(): Int = IntArray(2).also { anchor.getLocationInWindow(it) }[1]

    @Test
    fun aScrollOfTheScreenWhileTheTooltipShowsDismissesIt() {
        tooltip.show()
        assertTrue(tooltip.isShowing())

        scrollScreen()

        assertFalse(tooltip.isShowing())
    }

    @Test
    fun afterTheWindowIsResizedTheTooltipMovesToTheAnchorAndTheScrollThatCameWithItKeepsIt() {
        tooltip.show()
        val height = tooltip.popupWindow!!.contentView.measuredHeight
        assertEquals(anchorTop() - 4 - height, popupY())

        // The content moves up as when the keyboard opens: the anchor is laid out higher and the
        // window gets shorter.
        (anchor.layoutParams as FrameLayout.LayoutParams).topMargin = 200
        anchor.requestLayout()
        idle()
        val decor = activity.window.decorView
        decor.layout(0, 0, decor.width, 600)
        scrollScreen()
        assertTrue(tooltip.isShowing())

        anchor.viewTreeObserver.dispatchOnGlobalLayout()

        assertTrue(tooltip.isShowing())
        assertEquals(anchorTop() - 4 - height, popupY())
        // The new size is the tooltip's size now: a later plain scroll dismisses it.
        scrollScreen()
        assertFalse(tooltip.isShowing())
    }

    @Test
    fun aTapOnTheIconWhileTheTooltipShowsClosesItAndDoesNotOpenItAgain() {
        tooltip.toggle()
        assertTrue(tooltip.isShowing())
        val popup = tooltip.popupWindow!!

        // The tap's press lands outside the popup (the popup is told of it), then the icon's click
        // toggles the tooltip.
        val outside = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_OUTSIDE, 200f, 400f, 0)
        popup.contentView.rootView.dispatchTouchEvent(outside)
        tooltip.toggle()
        idle()

        assertFalse(tooltip.isShowing())
        assertFalse(popup.isShowing)
    }
}

package com.raltefen.kds.view.components.tooltipXmlComponent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import java.time.Duration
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
class TooltipAutoDisplayTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private var seen = false
    private var marks = 0

    private val tooltip = TooltipAutoDisplay(
        anchor = anchor(),
        uiModel = KdsTooltipUiModel("Filter the games by provider"),
        hasBeenSeen = { seen },
        onMarkSeen = { marks++ },
        dismissable = true,
    )

    private fun anchor(): View {
        val root = FrameLayout(activity)
        val anchor = View(activity)
        root.addView(anchor, FrameLayout.LayoutParams(40, 40).apply {
            leftMargin = 180
            topMargin = 380
        })
        activity.setContentView(root)
        idle(0)
        return anchor
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun anUnseenTooltipShowsAfter600msAndIsMarkedSeenOnlyTheFirstTimeItIsAskedFor() {
        tooltip.showIfEligible()
        tooltip.showIfEligible()
        idle(599)
        assertFalse(tooltip.popup.isShowing())
        assertEquals(0, marks)

        idle(1)
        assertTrue(tooltip.popup.isShowing())
        assertEquals(1, marks)

        // Still unseen by the caller's store, but this tooltip was shown once already.
        tooltip.popup.dismissImmediately()
        tooltip.showIfEligible()
        idle(1_000)
        assertFalse(tooltip.popup.isShowing())
        assertEquals(1, marks)
    }

    @Test
    fun aSeenTooltipIsNotShown() {
        seen = true

        tooltip.showIfEligible()
        idle(1_000)

        assertFalse(tooltip.popup.isShowing())
        assertEquals(0, marks)
    }

    @Test
    fun aTooltipShowingWhenAskedOrByTheTimeTheDelayEndsIsNotShownOrMarkedAgain() {
        tooltip.popup.show()
        tooltip.showIfEligible()
        tooltip.popup.dismissImmediately()
        idle(1_000)
        assertFalse(tooltip.popup.isShowing())
        assertEquals(0, marks)

        val other = TooltipAutoDisplay(tooltip.popup.anchor, KdsTooltipUiModel("Filter the games by provider"), { false }, { marks++ }, true)
        other.showIfEligible()
        other.popup.show()
        idle(1_000)
        assertEquals(0, marks)
    }

    @Test
    fun aTooltipDismissedWhileTheAutomaticShowIsPendingIsNotShownAgain() {
        tooltip.showIfEligible()
        tooltip.popup.show()
        tooltip.popup.dismissImmediately()

        idle(1_000)

        assertFalse(tooltip.popup.isShowing())
        assertEquals(0, marks)
    }
}

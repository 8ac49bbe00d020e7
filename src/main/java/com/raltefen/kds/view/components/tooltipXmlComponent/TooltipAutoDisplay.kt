package com.raltefen.kds.view.components.tooltipXmlComponent

import android.os.Handler
import android.os.Looper
import android.view.View
import com.raltefen.kds.ui.models.KdsTooltipUiModel

/**
 * Shows a tooltip on an anchor view after a short delay, unless [hasBeenSeen] reports
 * that it was already shown.
 */
class TooltipAutoDisplay(
    anchor: View,
    uiModel: KdsTooltipUiModel,
    private val hasBeenSeen: () -> Boolean,
    private val onMarkSeen: () -> Unit,
    internal val dismissable: Boolean,
    internal val durationMs: Long = 4000L,
) {
    private val delayMs = 600L
    /**
     * Width 0 is passed down in place of the model's width; the callback clears any scheduled
     * task.
     */
    internal val popup: KdsTooltipController = KdsTooltipController(
        anchor = anchor,
        uiModel = uiModel,
    ) {
        scheduledTask?.let { handler.removeCallbacks(it) }
        scheduledTask = null
    }

    internal val handler = Handler(Looper.getMainLooper())
    internal var pendingShow: Runnable? = null
    internal var scheduledTask: Runnable? = null

    /** Schedules the tooltip unless it was seen, is already pending or is showing. */
    fun showIfEligible() {
        // pendingShow is never cleared here, so after one show is scheduled later calls do
        // nothing.
        if (hasBeenSeen() || pendingShow != null || popup.isShowing()) return

        pendingShow = Runnable {
            // The tooltip may already be showing by the time the delay ends, so it is checked
            // again before showing and marking it seen.
            if (!popup.isShowing()) {
                popup.show()
                onMarkSeen()
            }
        }.also {
            scheduledTask = it
            handler.postDelayed(it, delayMs)
        }
    }
}

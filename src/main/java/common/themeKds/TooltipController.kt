/*
 * Places a tooltip view below an anchor, centred on it and kept inside the parent. show moves a
 * global-layout listener to the new anchor and posts position, and the listener calls position
 * again on each layout. Both buttons send an analytics event and hide the tooltip. The settings
 * button also stores that the tooltip was shown.
 */
package common.themeKds

import android.view.View
import android.view.ViewTreeObserver
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper

class TooltipController(
    private val tooltipView: View,
    internal val themeDataStoreHelper: ThemeDataStoreHelper,
    private val sendAnalyticEvent: (String) -> Unit,
    internal val onGoToSettings: () -> Unit,
) {

    private var translationY = 0
    internal var anchorView: View? = null
    /**
     * Makes the tooltip follow the anchor when the anchor moves or resizes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        anchorView?.let { position() }
    }

    init {
        tooltipView.findViewById<View>(R.id.negativeButton).setOnClickListener {
            sendAnalyticEvent("theme_onboarding_tooltip_keep_current_tapped")
            hide()
        }

        tooltipView.findViewById<View>(R.id.possitiveButton).setOnClickListener {
            sendAnalyticEvent("theme_onboarding_tooltip_go_settings_tapped")
            themeDataStoreHelper.setTooltipShown(true)
            onGoToSettings()
            hide()
        }
    }

    fun show(anchor: View) {
        tooltipView.apply {
            visibility = View.INVISIBLE
            // Detaches the listener from the earlier anchor before it is registered again.
            this@TooltipController.anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            anchorView = anchor
            anchor.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            // Positioning runs later from the message queue. Until then, INVISIBLE keeps the
            // unplaced tooltip laid out but unseen.
            post {
                position()
            }
        }
    }

    fun hide() {
        anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        tooltipView.apply {
            visibility = View.GONE
        }
    }

    fun position() {
        val anchor = anchorView
        val offset = if (anchor == null) TooltipOffset(0, 0) else getTooltipOffset(anchor, tooltipView)

        translationY = offset.offsetY

        tooltipView.apply {
            translationX = offset.offsetX.toFloat()
            translationY = this@TooltipController.translationY.toFloat()
            visibility = View.VISIBLE
        }

    }

    private fun getTooltipOffset(anchor: View, tooltip: View): TooltipOffset {
        // If the tooltip has no View parent, it stays at offset 0,0.
        val parent = tooltip.parent as? View ?: return TooltipOffset(0, 0)

        val anchorLoc = IntArray(2)
        val parentLoc = IntArray(2)
        anchor.getLocationInWindow(anchorLoc)
        parent.getLocationInWindow(parentLoc)

        val anchorX = anchorLoc[0] - parentLoc[0]
        val anchorY = anchorLoc[1] - parentLoc[1]

        // Example: with an anchor at x 100 in the parent, anchor width 40 and tooltip width 200, x
        // = 100 + 20 - 100 = 20. At density 2 the padding is 16, so clampedX stays 20 when the
        // parent is at least 236 wide.
        val x = anchorX + (anchor.width / 2) - (tooltip.width / 2)
        val screenPadding = (8 * tooltip.resources.displayMetrics.density).toInt()
        // Keeps an 8dp margin to each parent edge; if the parent is narrower than the tooltip
        // plus 16dp, the left margin wins.
        val clampedX = x.coerceIn(screenPadding, (parent.width - tooltip.width - screenPadding).coerceAtLeast(screenPadding))
        // The tooltip's top sits at the anchor's bottom edge.
        val y = anchorY + anchor.height

        return TooltipOffset(clampedX, y)
    }

    private class TooltipOffset(val offsetX: Int, val offsetY: Int)
}

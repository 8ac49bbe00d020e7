package gr.valdelor.sportsbook.betcopilot.ui

import android.view.View
import android.view.ViewGroup
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.activities.SettingsOrCopilotCallback

/**
 * Holds the tooltip view, its dismiss and navigation callbacks, and the anchor it is positioned
 * against.
 */
class BetCopilotTooltip(
    val tooltipView: ViewGroup,
    val persistentDismiss: SbActivityActionDispatcher,
    val navigateToCopilot: SettingsOrCopilotCallback,
) {
    var position = 0
    var anchorView: View? = null

    /**
     * Created with this instance, so the relay can read position and anchorView when layout
     * changes.
     */
    val tooltipListener = GlobalLayoutRelay(this)

    /** Runs after a layout pass (posted by GlobalLayoutRelay). */
    fun placeTooltip() {
        // Places the tooltip centred under its anchor, kept inside the parent with an 8dp margin
        fun calculateOffset(): BetCopilotTooltip.Offset {
            val tooltip = tooltipView
            return anchorView?.let { anchor ->
                val parent = tooltip.parent as? View ?: return@let BetCopilotTooltip.Offset(
                    xOffset = 0,
                    yOffset = 0
                )
                val anchorLoc = IntArray(2).also { anchor.getLocationInWindow(it) }
                val parentLoc = IntArray(2).also { parent.getLocationInWindow(it) }

                // Window coordinates are turned into coordinates relative to the parent.
                val anchorX = anchorLoc[0] - parentLoc[0]
                val anchorY = anchorLoc[1] - parentLoc[1]

                // Example: an anchor 100 wide at x 40 with a tooltip 200 wide gives 50 +
                // 40 - 100 = -10. At density 2 the margin is 16, so x becomes 16.
                val anchorCenterX = anchor.width / 2 + anchorX - tooltip.width / 2
                val margin = (8 * tooltip.resources.displayMetrics.density).toInt()
                val minX = margin
                // coerceIn needs maxX >= minX, so maxX is held at minX for a parent narrower
                // than the tooltip width plus two margins.
                val maxX =
                    (parent.width - tooltip.width - margin).coerceAtLeast(minX)

                BetCopilotTooltip.Offset(
                    xOffset = anchorCenterX.coerceIn(minX, maxX),
                    yOffset = anchor.height + anchorY
                )
            } ?: BetCopilotTooltip.Offset(xOffset = 0, yOffset = 0)
        }

        val offset = calculateOffset()
        // The y offset is stored in position before it is applied as translationY.
        position = offset.yOffset
        with(tooltipView) {
            translationX = offset.xOffset.toFloat()
            translationY = position.toFloat()
            visibility = View.VISIBLE
        }
    }

    class Offset(
        val xOffset: Int,
        val yOffset: Int,
    )
}

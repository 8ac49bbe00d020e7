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

    class Offset(
        val xOffset: Int,
        val yOffset: Int,
    )
}

/*
 * Names the three reality-check rows in display order and works out which shown row comes last, so
 * that row can skip its divider.
 */
package common.services.responsible_gaming.casino_game_page

import common.models.RealityCheckSettingsDto

internal enum class Item {
    Total,
    Month,
    Session;

    // The last visible item gets no trailing divider
    fun isLastItem(settings: RealityCheckSettingsDto?, isLive: Boolean): Boolean {
        // Checks run from the last row backwards. With session hidden and monthly shown, Month is
        // last. With no settings, no item is last.
        val lastItem = when (settings) {
            null -> null
            else -> when {
                settings.isSessionPnlVisible(isLive) -> Session
                settings.displayMonthlyPnl -> Month
                settings.displayLifetimePnl -> Total
                else -> Total
            }
        }
        return this == lastItem
    }
}

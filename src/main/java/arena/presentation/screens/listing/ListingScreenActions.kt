package arena.presentation.screens.listing

import androidx.activity.q

/**
 * Callbacks the screen hands out: onExit leaves the screen, onBattleClicked gets the chosen
 * battle's id.
 */
data class ListingScreenActions(val onExit: q, val onBattleClicked: (String) -> Unit) {
}

/*
 * Holds the screen's two callbacks: exiting, and opening a battle by its id string.
 */
package arena.presentation.screens.listing

data class ListingScreenActions(val onExit: () -> Unit, val onBattleClicked: (String) -> Unit) {
}

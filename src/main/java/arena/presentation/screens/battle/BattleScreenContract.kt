/*
 * Groups the five states the battle screen can report under one contract object.
 */
package arena.presentation.screens.battle

object BattleScreenContract {
    enum class BattleScreenState {
        CONTENT,
        LIVE_STARTED,
        CLOSED,
        UNKNOWN_ERROR,
        LOADING,
    }
}

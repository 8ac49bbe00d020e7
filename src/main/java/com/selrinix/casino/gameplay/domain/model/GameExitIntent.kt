package com.selrinix.casino.gameplay.domain.model

import com.selrinix.casino.model.enums.GameCloseReason

/**
 * Either leaves the game directly with a reason or first asks for the exit prompt of one game.
 */
sealed interface GameExitIntent {
    /** Leave the game for the given reason. */
    data class Exit(val reason: GameCloseReason) : GameExitIntent

    /** Asks to show the exit intent for the given game. */
    data class ShowExitIntent(val gameId: String) : GameExitIntent
}

package com.selrinix.casino.gameplay.presentation.slice.launch

import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.GameCloseReason

/**
 * Launch events handled by the launch slice.
 */
sealed interface LaunchEvent {
    /** Game metadata became available. */
    data class GameDataAvailable(val game: CasinoGameViewModel) : LaunchEvent

    /** A launch attempt resolved to a [GameLaunchState]. */
    data class Resolved(val outcome: GameLaunchState) : LaunchEvent

    /** Surface the generic error. */
    data object ShowGenericError : LaunchEvent

    /** Open my-account at the given url for a result. */
    data class OpenMyAccountForResult(val url: SensitiveUrl) : LaunchEvent

    /** The launched game requested to close, with the close reason. */
    data class CloseRequested(val reason: GameCloseReason) : LaunchEvent
}

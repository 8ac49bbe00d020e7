/*
 * Models a game launch outcome: no URL, ready with a launch URL, or failed with a dialog and an
 * optional error code.
 */
package com.selrinix.casino.gameplay.domain.model

import com.selrinix.casino.model.CasinoGameViewModel

sealed interface GameLaunchState {
    /**
     * Only Failed allows null here.
     */
    val game: CasinoGameViewModel?

    data class NoUrl(override val game: CasinoGameViewModel) : GameLaunchState

    data class Ready(
        val launchUrl: SensitiveUrl,
        override val game: CasinoGameViewModel
    ) : GameLaunchState

    data class Failed(
        override val game: CasinoGameViewModel?,
        val error: GameplayDialog,
        val errorCode: String?
    ) : GameLaunchState
}

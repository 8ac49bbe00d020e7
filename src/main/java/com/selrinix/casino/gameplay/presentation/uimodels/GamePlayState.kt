/*
 * Models game play as loading, ready to launch with a URL, game and web settings, or failed with a
 * GamePlayError.
 */
package com.selrinix.casino.gameplay.presentation.uimodels

import com.selrinix.casino.gameplay.domain.model.GameWebSettings
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.model.CasinoGameViewModel

sealed interface GamePlayState {
    data object Loading : GamePlayState

    data class Ready(
        val launchUrl: String,
        val game: CasinoGameViewModel,
        val webSettings: GameWebSettings,
    ) : GamePlayState {
        /**
         * Only launchUrl is wrapped in SensitiveUrl, while game and webSettings print through
         * their own toString.
         */
        override fun toString(): String {
            val safeUrl = SensitiveUrl(launchUrl)
            return "Ready(launchUrl=$safeUrl, game=$game, webSettings=$webSettings)"
        }
    }

    data class Failed(val error: GamePlayError) : GamePlayState
}

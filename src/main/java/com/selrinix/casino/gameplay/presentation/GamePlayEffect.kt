/*
 * Enumerates the one-off side effects the game screen hands to its host: exiting, dialogs and
 * alerts, shuffling, data reporting, and opening account, session-limit or web pages. The
 * interface is sealed, so an exhaustive when over it stops compiling until a new variant is
 * handled.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.domain.model.FavouriteResult
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.mvi.MviIntent

internal sealed interface GamePlayEffect : MviIntent {
    data class ExitGame(val reason: GameCloseReason) : GamePlayEffect
    data class ShowExitIntent(val gameId: String) : GamePlayEffect
    /**
     * Payload-free variants are data objects with one instance each, so checks on them match by
     * type alone.
     */
    data object ShuffleGame : GamePlayEffect
    data class ShowFavouriteResult(val result: FavouriteResult, val gameTitle: String) : GamePlayEffect
    data class ReportGameData(val game: CasinoGameViewModel) : GamePlayEffect
    data class OpenMyAccount(val relativeUrl: String) : GamePlayEffect
    data object ShowGenericError : GamePlayEffect
    data class ShowLaunchAlert(val type: CasinoLaunchAlertType) : GamePlayEffect

    // Sensitive wrappers redact their content in toString
    data class OpenSessionLimits(val footer: SensitiveText) : GamePlayEffect
    data class OpenMyAccountForResult(val url: SensitiveUrl) : GamePlayEffect
    data class OpenWebPage(val url: SensitiveUrl) : GamePlayEffect
}

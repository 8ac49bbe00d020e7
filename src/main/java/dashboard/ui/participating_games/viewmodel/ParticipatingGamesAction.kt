/*
 * Lists the inputs that ParticipatingGamesViewModel.handleEvent reacts to: Init with a games model
 * that may be null, Reload, Exit, and a click on one game that carries that game.
 */
package dashboard.ui.participating_games.viewmodel

import com.selrinix.mvi.MviState
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel

internal sealed interface ParticipatingGamesAction : MviState {
    data class Init(val games: OfferSuggestedGamesModel?) : ParticipatingGamesAction
    object Reload : ParticipatingGamesAction
    object Exit : ParticipatingGamesAction
    data class OnGameClick(val game: OfferCasinoGameModel) : ParticipatingGamesAction
}

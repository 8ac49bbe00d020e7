/*
 * Holds the screen's only state, the games model, which stays null until Init brings a model with
 * at least one casino game.
 */
package dashboard.ui.participating_games.viewmodel

import com.selrinix.mvi.MviEffect
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel

internal data class ParticipatingGamesState(
    val games: OfferSuggestedGamesModel? = null,
) : MviEffect

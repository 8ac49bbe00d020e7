/*
 * Tournament specs by product. Casino tournaments carry a type, a minimum stake and players.
 * Sportsbook tournaments carry play-on items, a stake range, minimum odds and players.
 */
package tournaments.shared.presentation.models

import com.selrinix.ui.utils.UiText
import tournaments.shared.presentation.components.tournament.WholeItemOverflowTextUiModel

sealed interface TournamentSpecs {
    data class Casino(
        val tournamentType: UiText,
        val minStake: String,
        val players: String,
    ): TournamentSpecs
    data class Sportsbook(
        val playOnItems: WholeItemOverflowTextUiModel,
        val minStake: String,
        val maxStake: String,
        val minOdds: String,
        val players: String
    ): TournamentSpecs
}

/*
 * Wraps a tournament DTO, copying its three how-to-play step texts and mapping its eligible games
 * into a mutable game list at construction.
 */
package casino.viewModels

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.network.model.CasinoTournamentDto

data class HowToPlaySectionViewModel(
    val tournament: CasinoTournamentDto
) {
    val games: ArrayList<CasinoGameViewModel> = ArrayList()
    val step1Text: String = tournament.howToPlaySection.step1Text
    val step2Text: String = tournament.howToPlaySection.step2Text
    val step3Text: String = tournament.howToPlaySection.step3Text

    /**
     * A null eligibleGames leaves games empty rather than failing.
     */
    init {
        tournament.eligibleGames?.let { eligibleGames ->
            games.addAll(eligibleGames.map { it.toCasinoGameViewModel() })
        }
    }
}

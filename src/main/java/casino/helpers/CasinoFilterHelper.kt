/*
 * Narrows a game list to the providers the user has selected and orders games by a sorting option,
 * using stateless functions on the companion object. filterByProviders returns the selected
 * providers together with the matching games in a FilterResult, so callers get both from one pass.
 * sortGames is a separate step and returns a new list for every option.
 */
package casino.helpers

import casino.enums.CasinoSortingOption
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider

internal class CasinoFilterHelper {

    companion object helper {

        fun filterByProviders(games: List<CasinoGameViewModel>, filtersToApply: CasinoFilters): FilterResult {
            val filteredGames = mutableListOf<CasinoGameViewModel>()

            val filteredProviders = filtersToApply.getProviders().filterTo(ArrayList()) { it.isSelected }

            // With no provider selected the filter is off and every game passes; for example, 0 of
            // 5 providers selected keeps all the games.
            if (filteredProviders.isEmpty()) {
                filteredGames.addAll(games)
            } else {
                val providerSlugs = filteredProviders.map { it.slug }
                // Matching compares slugs rather than provider objects, so a game passes when its
                // provider's slug equals the slug of any selected provider.
                games.filter { providerSlugs.contains(it.gameProvider.slug) }
                    .also { filteredGames.addAll(it) }
            }
            return FilterResult(filteredProviders, filteredGames)
        }

        fun sortGames(games: List<CasinoGameViewModel>, sortingOption: CasinoSortingOption): List<CasinoGameViewModel> {
            return when (sortingOption) {
                CasinoSortingOption.UNDEFINED -> games.toList()
                CasinoSortingOption.POPULARITY -> games.toList()
                CasinoSortingOption.DATE_ADDED -> games.toList()
                CasinoSortingOption.ALPHABETICAL -> games.sortedBy { it.title }.toList()
                // OLDEST only reverses the incoming order, and JACKPOT_AMOUNT puts the highest
                // jackpot first. Every arm that just calls toList keeps the incoming order in a
                // new list.
                CasinoSortingOption.OLDEST -> games.asReversed().toList()
                CasinoSortingOption.NEWEST -> games.toList()
                CasinoSortingOption.JACKPOT_AMOUNT -> games.sortedByDescending { it.getJackpotPrice() }.toList()
                CasinoSortingOption.HOTTEST -> games.toList()
                CasinoSortingOption.COLDEST -> games.toList()
            }
        }
    }

    class FilterResult(
        val filteredProviders: ArrayList<CasinoProvider>,
        val games: List<CasinoGameViewModel>
    )
}

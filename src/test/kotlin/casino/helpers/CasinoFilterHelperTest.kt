package casino.helpers

import casino.enums.CasinoSortingOption
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.casino.model.GameProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class CasinoFilterHelperTest {

    private fun game(title: String, provider: String = "", jackpot: Double = -1.0) = CasinoGameViewModel(
        _gameProvider = GameProvider(slug = provider),
        _title = title,
        _jackpotPrice = jackpot,
    )

    private fun filters(vararg providers: CasinoProvider) = CasinoFilters(providers.toList(), emptyList(), CasinoSortingOption.UNDEFINED)

    private val games = listOf(game("b", "reels"), game("a", "spins"), game("c", "reels"), game("d", "cards"))

    @Test
    fun onlyGamesOfTheSelectedProvidersAreKept() {
        val result = CasinoFilterHelper.filterByProviders(
            games,
            filters(
                CasinoProvider(slug = "reels", isSelected = true),
                CasinoProvider(slug = "spins", isSelected = false),
                CasinoProvider(slug = "cards", isSelected = true),
            ),
        )

        assertEquals(listOf("b", "c", "d"), result.games.map { it.title })
        assertEquals(listOf("reels", "cards"), result.filteredProviders.map { it.slug })
    }

    @Test
    fun withNoProviderSelectedEveryGameIsKeptInACopy() {
        val result = CasinoFilterHelper.filterByProviders(games, filters(CasinoProvider(slug = "reels", isSelected = false)))

        assertEquals(games, result.games)
        assertNotSame(games, result.games)
        assertEquals(emptyList<CasinoProvider>(), result.filteredProviders)
    }

    @Test
    fun theSortingOptionsOrderTheGames() {
        val jackpots = listOf(game("x", jackpot = 10.0), game("y", jackpot = 250.0), game("z", jackpot = 10.0), game("w", jackpot = 40.0))

        assertEquals(listOf("a", "b", "c", "d"), CasinoFilterHelper.sortGames(games, CasinoSortingOption.ALPHABETICAL).map { it.title })
        assertEquals(listOf("d", "c", "a", "b"), CasinoFilterHelper.sortGames(games, CasinoSortingOption.OLDEST).map { it.title })
        assertEquals(listOf("b", "a", "c", "d"), CasinoFilterHelper.sortGames(games, CasinoSortingOption.NEWEST).map { it.title })
        assertEquals(
            listOf("y", "w", "x", "z"),
            CasinoFilterHelper.sortGames(jackpots, CasinoSortingOption.JACKPOT_AMOUNT).map { it.title },
        )
    }
}

package casino.presenters

import casino.viewModels.CasinoComponent
import casino.viewModels.NavigationShortcut
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryShortcutsTest {

    private val game = CasinoGameViewModel()

    private fun category(slug: String, type: CasinoCategoryType = CasinoCategoryType.DEFAULT, withGames: Boolean = true) =
        CasinoCategory(title = slug.uppercase(), slug = slug, categoryType = type, games = if (withGames) listOf(game) else listOf())

    private fun shortcutsOf(vararg components: CasinoComponent): List<NavigationShortcut.NavigationShortcutCategory> =
        mutableListOf<NavigationShortcut.NavigationShortcutCategory>().also { addCategoryShortcuts(components.toList(), it) }

    @Test
    fun onlyPlainCategoriesWithGamesGetAShortcut() {
        val shortcuts = shortcutsOf(
            CasinoComponent.Category(category("slots"), emptyList()),
            CasinoComponent.Category(category("top", CasinoCategoryType.TOP_10), emptyList()),
            CasinoComponent.Category(category("grid", CasinoCategoryType.TWO_X_TWO), emptyList()),
            CasinoComponent.Category(category("empty", withGames = false), emptyList()),
            CasinoComponent.HotColdCategoriesComponent(
                1,
                listOf(
                    category("hot", CasinoCategoryType.HOT_GAMES),
                    category("cold", CasinoCategoryType.COLD_GAMES, withGames = false),
                ),
            ),
        )

        assertEquals(listOf("slots", "hot"), shortcuts.map { it.id })
    }

    @Test
    fun aJackpotsComponentIsAProviderJackpotShortcutTitledByItsImage() {
        val shortcut = shortcutsOf(
            CasinoComponent.Jackpots(
                id = 4, title = "Mega jackpots", jackpotPools = emptyList(), slug = "mega",
                image = "https://img/mega.png", numberOfGames = 0, isJackpotLevelAnimationEnabled = false,
            )
        ).single()

        assertEquals("mega", shortcut.id)
        assertEquals("https://img/mega.png", shortcut.title)
        assertEquals(CasinoCategoryType.PROVIDER_JACKPOTS, shortcut._category.categoryType)
    }
}

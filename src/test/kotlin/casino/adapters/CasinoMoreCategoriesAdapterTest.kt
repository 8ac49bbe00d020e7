package casino.adapters

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.ItemDiffCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The more-categories list: rows matched by category id, redrawn only when a shown part of the
 * category (title, game count, slug, icon) changes.
 */
class CasinoMoreCategoriesAdapterTest {

    private val diff = ItemDiffCallback<CasinoMoreCategoriesAdapter.ListItem>()

    private val category = CasinoCategory(
        id = 4,
        title = "Live",
        subTitle = "Tables",
        iconUrl = "live.png",
        slug = "live-casino",
        games = listOf(CasinoGameViewModel(_imageUrl = "a.png")),
    )

    private fun row(category: CasinoCategory) = CasinoMoreCategoriesAdapter.ListItem.Category(category)

    @Test
    fun `rows are matched by category id`() {
        assertTrue(diff.areItemsTheSame(row(category), row(category.copy(title = "Live games"))))
        assertFalse(diff.areItemsTheSame(row(category), row(category.copy(id = 5))))
    }

    @Test
    fun `a row is redrawn when its title, game count, slug or icon changes`() {
        assertFalse(diff.areContentsTheSame(row(category), row(category.copy(title = "Live games"))))
        assertFalse(diff.areContentsTheSame(row(category), row(category.copy(games = category.games + CasinoGameViewModel()))))
        assertFalse(diff.areContentsTheSame(row(category), row(category.copy(slug = "live"))))
        assertFalse(diff.areContentsTheSame(row(category), row(category.copy(iconUrl = "live2.png"))))
    }

    @Test
    fun `a row is kept when only parts it does not show change`() {
        val sameCount = listOf(CasinoGameViewModel(_imageUrl = "b.png"))

        assertTrue(diff.areContentsTheSame(row(category), row(category.copy(subTitle = "Dealers", games = sameCount))))
    }
}

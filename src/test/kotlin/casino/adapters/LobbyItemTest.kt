package casino.adapters

import com.selrinix.casino.model.CasinoCategory
import gr.valdelor.sportsbook.ItemDiffCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The casino lobby list's diff rules: which rows are the same row and which must be redrawn.
 */
class LobbyItemTest {

    private val diff = ItemDiffCallback<LobbyItem>()

    @Test
    fun `a category row is the same row for the same category id and another for another id or row kind`() {
        val category = CasinoCategory(id = 7, title = "Slots")

        assertTrue(diff.areItemsTheSame(LobbyItem.CategoryBanner(category), LobbyItem.CategoryBanner(category.copy(title = "New slots"))))
        assertFalse(diff.areItemsTheSame(LobbyItem.CategoryBanner(category), LobbyItem.CategoryBanner(category.copy(id = 8))))
        assertFalse(diff.areItemsTheSame(LobbyItem.CategoryBanner(category), LobbyItem.CategoryStrip(category)))
    }

    @Test
    fun `a category row is redrawn for any change of its category`() {
        val category = CasinoCategory(id = 7, title = "Slots", numberOfGames = 20)

        assertTrue(diff.areContentsTheSame(LobbyItem.CategoryTitle(category), LobbyItem.CategoryTitle(category.copy())))
        assertFalse(diff.areContentsTheSame(LobbyItem.CategoryTitle(category), LobbyItem.CategoryTitle(category.copy(numberOfGames = 21))))
    }

    @Test
    fun `the chips row is also redrawn for a new position, the banner row is not`() {
        val category = CasinoCategory(id = 7, title = "Slots")

        assertTrue(diff.areItemsTheSame(LobbyItem.CategoryChips(category, 1), LobbyItem.CategoryChips(category, 2)))
        assertFalse(diff.areContentsTheSame(LobbyItem.CategoryChips(category, 1), LobbyItem.CategoryChips(category, 2)))
        assertTrue(diff.areContentsTheSame(LobbyItem.CategoryChips(category, 2), LobbyItem.CategoryChips(category, 2)))
    }

    @Test
    fun `the heading is one row whose title change redraws it`() {
        assertTrue(diff.areItemsTheSame(LobbyItem.Heading("Popular"), LobbyItem.Heading("New")))
        assertFalse(diff.areContentsTheSame(LobbyItem.Heading("Popular"), LobbyItem.Heading("New")))
        assertTrue(diff.areContentsTheSame(LobbyItem.Heading("Popular"), LobbyItem.Heading("Popular")))
    }

    @Test
    fun `the quick filters row is redrawn when it is checked or pinned`() {
        val filters = LobbyItem.QuickFilters(emptyList(), pinned = false, checked = false)

        assertTrue(diff.areItemsTheSame(filters, LobbyItem.QuickFilters(emptyList(), pinned = true, checked = true)))
        assertFalse(diff.areContentsTheSame(filters, LobbyItem.QuickFilters(emptyList(), pinned = false, checked = true)))
        assertFalse(diff.areContentsTheSame(filters, LobbyItem.QuickFilters(emptyList(), pinned = true, checked = false)))
    }

    @Test
    fun `loading and placeholder rows match only their own kind, whatever their view type`() {
        assertTrue(diff.areItemsTheSame(LobbyItem.Loading(1), LobbyItem.Loading(2)))
        assertTrue(diff.areContentsTheSame(LobbyItem.Loading(1), LobbyItem.Loading(2)))
        assertFalse(diff.areItemsTheSame(LobbyItem.Loading(1), LobbyItem.Placeholder(1)))
    }
}

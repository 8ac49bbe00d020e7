package gr.valdelor.sportsbook.viewModels.hottab

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class HotTabTitleModelTest {

    @Test
    fun aTitleRowNeedsItsIconItsTitleAndItems() {
        assertEquals(false, HotTabTitleModel(typeId = 6, titleResId = 1, iconResId = 2, listHasItems = true).isInvalid)
        assertEquals(
            listOf(true, true, true),
            listOf(
                HotTabTitleModel(titleResId = 1, listHasItems = true),
                HotTabTitleModel(iconResId = 2, listHasItems = true),
                HotTabTitleModel(titleResId = 1, iconResId = 2, listHasItems = false),
            ).map { it.isInvalid },
        )
    }

    @Test
    fun theRedirectShowsOnlyWithATabAndItemsAndTheNoteOnlyWithText() {
        assertEquals(View.VISIBLE, HotTabTitleModel(redirectTab = "specials", listHasItems = true).visibility)
        assertEquals(View.GONE, HotTabTitleModel(redirectTab = " ", listHasItems = true).visibility)
        assertEquals(View.GONE, HotTabTitleModel(redirectTab = "specials", listHasItems = false).visibility)
        assertEquals(true, HotTabTitleModel(headerNote = "Odds may change").hasHeaderNote)
        assertEquals(false, HotTabTitleModel(headerNote = null).hasHeaderNote)
    }
}

package gr.valdelor.sportsbook.viewholders

import gr.valdelor.sportsbook.ItemDiffCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A league's title row in the match lists: the same row for the same league id and name,
 * redrawn when it is collapsed or expanded and not for its region or sport.
 */
class LeagueTitleUiModelTest {

    private val diff = ItemDiffCallback<LeagueTitleUiModel>()

    private fun title(id: String = "17", name: String = "Premier League", collapsed: Boolean = false, regionFlag: String = "gb.png") =
        LeagueTitleUiModel(name = name, id = id, regionId = "2", regionFlag = regionFlag, sportId = "FOOT", collapsed = collapsed)

    @Test
    fun `the same row needs both the league id and its name`() {
        assertTrue(diff.areItemsTheSame(title(), title(collapsed = true)))
        assertFalse(diff.areItemsTheSame(title(), title(id = "18")))
        assertFalse(diff.areItemsTheSame(title(), title(name = "Championship")))
    }

    @Test
    fun `the row is redrawn when collapsed or expanded, not for a new flag`() {
        assertFalse(diff.areContentsTheSame(title(), title(collapsed = true)))
        assertTrue(diff.areContentsTheSame(title(), title(regionFlag = "eng.png")))
    }
}

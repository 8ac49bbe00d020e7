package gr.valdelor.sportsbook.models.eventFilters

import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test

class SubTabFilterSectionModelTest {

    private fun section(new: Boolean, seen: Boolean = false, selected: Boolean = false, override: Boolean? = null) =
        SubTabFilterSectionModel(
            name = UiText.DynamicText("Players"), type = "player",
            isNewTab = new, hasSeenNewTabTutorial = seen, isSelected = selected, showNewBadgeOverride = override,
        )

    @Test
    fun theNewBadgeShowsOnANewUnseenTabThatIsNotSelected() {
        assertEquals(
            listOf(true, false, false, false),
            listOf(section(new = true), section(new = false), section(new = true, seen = true), section(new = true, selected = true))
                .map { it.showNewBadge },
        )
    }

    @Test
    fun anOverrideDecidesEitherWay() {
        assertEquals(false, section(new = true, override = false).showNewBadge)
        assertEquals(true, section(new = false, selected = true, override = true).showNewBadge)
    }
}

package gr.valdelor.sportsbook.mappers

import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.models.FilterTutorialDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.viewModels.FilterViewModel.Companion.tutorialsOfTab
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterTutorialMapperTest {

    @Test
    fun aTabsTutorialsGetEmptyTextsNoEnforcementAndNoLeaguesForMissingFields() {
        val tabs = listOf(
            MarketTabDto(tutorials = null),
            MarketTabDto(
                tutorials = listOf(
                    FilterTutorialDto(),
                    FilterTutorialDto("t-2", "Corners", 7, "https://help/7", true, listOf("L1")),
                )
            ),
        )

        assertEquals(emptyList<Tutorial>(), tabs.tutorialsOfTab(0))
        assertEquals(
            listOf(
                Tutorial("", "", null, null, false, emptyList()),
                Tutorial("t-2", "Corners", 7, "https://help/7", true, listOf("L1")),
            ),
            tabs.tutorialsOfTab(1)
        )
    }
}

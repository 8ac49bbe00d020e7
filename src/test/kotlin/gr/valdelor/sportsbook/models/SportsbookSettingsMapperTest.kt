package gr.valdelor.sportsbook.models

import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.SportsbookSettingsBettingTutorialDto
import com.selrinix.sportsbook.network.model.SportsbookSettingsDto
import com.selrinix.sportsbook.network.model.SportsbookSettingsMarketTutorialMappingDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SportsbookSettingsMapperTest {

    private fun tutorial(title: String? = "Overtime", description: String? = "Counts extra time", articleId: Int? = null) =
        SportsbookSettingsBettingTutorialDto(
            _title = title, _description = description, _sportId = "FOOT", _articleId = articleId,
            _excludedMarketTypeIds = listOf(3, 3, 7),
        )

    @Test
    fun tutorialsWithoutKeyTitleOrDescriptionAreLeftOutOfBothMaps() {
        val tutorials = mapOf(
            "overtime" to tutorial(articleId = 12),
            "vnsp" to tutorial(articleId = 0),
            " " to tutorial(),
            "untitled" to tutorial(title = " "),
            "undescribed" to tutorial(description = null),
        )
        val settings = SportsbookSettingsMapper().map(
            SportsbookSettingsDto(_tutorials = tutorials, _groupedMarketTutorials = tutorials + ("corners" to tutorial())),
        )

        assertEquals(setOf("overtime", "vnsp"), settings.genericTutorials.keys)
        assertEquals(setOf("overtime", "vnsp", "corners"), settings.marketTutorials.keys)
        for (mapped in listOf(settings.genericTutorials, settings.marketTutorials)) {
            val overtime = mapped.getValue("overtime")
            assertEquals(12, overtime.articleId)
            assertEquals(hashSetOf(3, 7), overtime.excludedMarketTypeIds)
            assertEquals(R.drawable.sport_foot_selected, overtime.sportIconRes)
            // An article id of 0 means no article.
            assertNull(mapped.getValue("vnsp").articleId)
        }
    }

    @Test
    fun marketTypesMapToTheirTutorialOnlyWithAKeyAndATutorialId() {
        val settings = SportsbookSettingsMapper().map(
            SportsbookSettingsDto(
                _marketTypeTutorialMapping = mapOf(
                    "MRES" to SportsbookSettingsMarketTutorialMappingDto("overtime"),
                    "HCTG" to SportsbookSettingsMarketTutorialMappingDto(" "),
                    "" to SportsbookSettingsMarketTutorialMappingDto("vnsp"),
                ),
            ),
        )
        assertEquals(mapOf("MRES" to "overtime"), settings.marketTypeTutorialMapping)
    }
}

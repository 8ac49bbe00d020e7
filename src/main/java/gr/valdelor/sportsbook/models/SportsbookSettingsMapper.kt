/*
 * Converts a settings DTO into SportsbookSettings and drops any entry that lacks a key or required
 * text instead of failing. map runs one tutorial filter over two DTO maps and a separate filter
 * over the market-type mapping. The builders share no state, so their order does not matter.
 */
package gr.valdelor.sportsbook.models

import com.selrinix.sportsbook.network.model.SportsbookSettingsBettingTutorialDto
import com.selrinix.sportsbook.network.model.SportsbookSettingsDto
import com.selrinix.sportsbook.network.model.SportsbookSettingsMarketTutorialMappingDto
import com.selrinix.sportsbook.sport.SportIcons

class SportsbookSettingsMapper {

    /**
     * Keeps a pair only when the key is non-blank, the DTO is non-null and its tutorialId is
     * non-blank, so an entry whose DTO is null is skipped.
     */
    private fun mapMarketTypeTutorialMapping(
        marketTypeTutorialMapping: Map<String, SportsbookSettingsMarketTutorialMappingDto?>
    ): Map<String, String> {
        return buildMap<String, String> {
            marketTypeTutorialMapping.forEach { (key, value) ->
                if (key.isNotBlank() && value != null && value.tutorialId.isNotBlank()) {
                    this[key] = value.tutorialId
                }
            }
        }
    }

    /**
     * An entry with a blank key, a null DTO, or a blank title or description is left out of the
     * result.
     */
    private fun mapTutorials(tutorialDtos: Map<String, SportsbookSettingsBettingTutorialDto?>): Map<String, BettingTutorial> {
        return buildMap<String, BettingTutorial> {
            tutorialDtos.forEach { (key, value) ->
                if (key.isNotBlank() &&
                    value != null &&
                    value.title.isNotBlank() &&
                    value.description.isNotBlank()
                ) {
                    // A null or 0 articleId becomes null, while 12 stays 12. The excluded market
                    // type ids are copied into a HashSet.
                    this[key] = BettingTutorial(
                        title = value.title,
                        description = value.description,
                        sportIconRes = SportIcons.getSelectedSportIcon(value.sportId),
                        excludedMarketTypeIds = value.excludedMarketTypeIds.toHashSet(),
                        articleId = value.articleId.takeIf { (it ?: 0) != 0 }
                    )
                }
            }
        }
    }

    fun map(dto: SportsbookSettingsDto) = SportsbookSettings(
        genericTutorials = mapTutorials(dto.tutorials),
        marketTutorials = mapTutorials(dto.groupedMarketTutorials),
        marketTypeTutorialMapping = mapMarketTypeTutorialMapping(dto.marketTypeTutorialMapping),
    )
}

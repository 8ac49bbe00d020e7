/*
 * Converts a filter tutorial DTO into the market Tutorial, turning a missing id, title or league
 * ids into empties and a missing enforced flag into false.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.models.FilterTutorialDto

object FilterTutorialMapper {
    /**
     * Article id and article URL are copied as they are.
     */
    fun toMarketModel(dto: FilterTutorialDto): Tutorial =
        Tutorial(
            id = dto.id.orEmpty(),
            title = dto.title.orEmpty(),
            articleId = dto.articleId,
            articleUrl = dto.articleUrl,
            enforced = dto.enforced ?: false,
            leagueIds = dto.leagueIds.orEmpty()
        )

}

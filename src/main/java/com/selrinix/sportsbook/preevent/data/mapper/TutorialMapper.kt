/*
 * Stateless copy of a tutorial DTO into PreEventTutorial: null id and title become empty strings,
 * enforced holds only when explicitly true, and null league ids are dropped.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventTutorial
import com.selrinix.sportsbook.preevent.network.model.response.TutorialDto

object TutorialMapper {
    fun map(dto: TutorialDto): PreEventTutorial = PreEventTutorial(
        id = dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        articleId = dto.articleId,
        articleUrl = dto.articleUrl,
        enforced = dto.enforced == true,
        leagueIds = dto.leagueIds.orEmpty().filterNotNull()
    )
}

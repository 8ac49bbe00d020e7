/*
 * Builds the domain tab model for a pre-event market section from a tab DTO plus a list of markets
 * the caller has already mapped. Absent strings become empty, absent flags become false, and null
 * tutorial entries are dropped; the constructor keeps several mappers as module-visible
 * properties.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventFilterTutorial
import com.selrinix.sportsbook.preevent.model.PreEventMarker
import com.selrinix.sportsbook.preevent.model.PreEventTab
import com.selrinix.sportsbook.preevent.network.model.response.MarketTabDto2

class MarketSectionMapper(
    internal val selectionMapper: SelectionMapper,
    offerMapper: OfferMapper,
    tutorialMapper: TutorialMapper,
    internal val tableMarketMapper: EventMapper2,
    internal val sixPackMapper: MarketMapper,
    internal val stepperMapper: BetMapper,
) {

    /**
     * The markets list goes into the tab unchanged, so the caller must map them first. Tutorials
     * drop null entries and null league ids, and a missing enforced flag becomes false.
     */
    fun mapMarket(dto: MarketTabDto2, markets: List<PreEventMarker>): PreEventTab {
        return PreEventTab(
            id = dto.id.orEmpty(),
            description = dto.description.orEmpty(),
            title = dto.title.orEmpty(),
            visible = dto.visible ?: false,
            icon = dto.icon,
            newTab = dto.newTab ?: false,
            tutorials = dto.tutorials.orEmpty().filterNotNull().map { PreEventFilterTutorial(
                tutorialId = it.tutorialId,
                title = it.title,
                articleId = it.articleId,
                articleUrl = it.articleUrl,
                enforced = it.enforced ?: false,
                leagueIds = it.leagueIds.orEmpty().filterNotNull(),
            ) },
            markets = markets,
        )
    }

    internal companion object {
        /**
         * Holds exactly two layout names and is module-visible through the internal companion.
         */
        val supportedLayouts = setOf("normal", "rows")
    }
}

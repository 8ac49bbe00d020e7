/*
 * Builds the rows for the Bet Builder Plus section of a league page, or returns null when that
 * section is hidden. It picks the add-to-betslip trigger based on whether the hot tab is shown. It
 * then hands the screen data, item counts, expanded ids and configuration flags to the delegate's
 * events mapper.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import common.helpers.LocalConfiguration

class BetBuilderPlusLeagueState(
    private val delegate: BetBuilderPlusLeagueDelegate,
    private val localConfiguration: LocalConfiguration,
) {

    /**
     * The expandedEventIds from screenData and the separate expandedIds argument go to the mapper
     * as two distinct inputs.
     */
    suspend operator fun invoke(
        screenData: BetBuilderPlusLeagueDelegate.ScreenData,
        itemCountMap: Map<Long, String>,
        expandedIds: Set<Long>,
    ): Any? {

        if (!screenData.isVisible) return null

        val isHot = screenData.isHotTab
        val envActions = delegate.envActions
        // Origin is always MatchesBBPlus. Only the parent origin varies: LeaguePageHot for the hot
        // tab and LeaguePageMatches otherwise.
        val triggerPoint = AddToBetslipTriggerPoint(
            AddToBetslipTriggerOrigin.MatchesBBPlus,
            if (isHot) AddToBetslipTriggerParentOrigin.LeaguePageHot
            else AddToBetslipTriggerParentOrigin.LeaguePageMatches,
            null
        )

        // A missing cached configuration turns isPredictor off, and competition stats are always
        // disabled here.
        return delegate.eventsMapper.buildEventRows(
            eventDtos = screenData.eventDtos,
            isKambiHT = isHot,
            countByEventId = itemCountMap,
            expandedEventIds = screenData.expandedEventIds,
            selectedMarketTabTypesByEvent = screenData.selectedMarketTabTypes,
            selectedMarketFiltersByEvent = screenData.selectedMarketFilterTypes,
            marketScrollStateByEvent = screenData.marketRowScrollStates,
            allExpandedEventIds = expandedIds,
            isNewVaOffersEnabled = localConfiguration.isOffersDesignEnabled(),
            eventRowSettings = envActions,
            addToBetslipTriggerPoint = triggerPoint,
            isCompetitionStatEnabled = false,
            isPredictor = localConfiguration.getCachedConfiguration()?.unifiedPlayerListEnabled ?: false
        )
    }
}

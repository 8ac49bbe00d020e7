/*
 * Turns a market selection into button UI data, and separately resolves statistic props for lineup
 * players. buildSelectionModel derives three values: bet builder membership, a prefix from the
 * market rule's columns, and an analytics name. It then hands layout to
 * LineupsLayoutBuilderHelper.createEventSelectionUiData, together with the injected configuration
 * and odds formatter. buildPlayerProps needs no instance state. It finds the sport's player
 * statistic type, then reads the player's value from a nested map keyed by statistic type id and
 * then player id.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.playerprops.PlayerPropsIcons
import com.selrinix.sportsbook.playerprops.PlayerProps
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.format.odds.OddsFormatter
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.live.danae.helpers.LineupsLayoutBuilderHelper
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.danae.MarketRule
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.events.EventDto
import common.helpers.TerritoryManager

class SelectionModelBuilder(
    private val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider,
    private val localConfiguration: TerritoryManager,
    private val oddFormatter: OddsFormatter,
) {

    fun buildSelectionModel(
        selection: SelectionDto,
        market: MarketDto,
        event: EventDto,
        indicatorBubbleTypes: Set<String>,
        rule: MarketRule,
        isPlayerProps: Boolean,
        layoutOptions: SelectionButtonLayoutOptions,
        analyticsMarketData: MarketAnalyticsData,
        prefixPairOrder: String,
        marketTitle: String,
        eventTitle: String,
        forceCustomWidth: Boolean,
    ): SelectionUiData {
        // indicatorBubbleTypes is matched against the selection id, so membership in it marks the
        // selection as a bet builder selection.
        val isBetBuilderSelection = indicatorBubbleTypes.contains(selection.selectionId)
        val typeId = selection.getTypeId()
        // First column that defines a prefix for this selection type
        val betBuilderPrefixText = rule.table.columns?.firstNotNullOfOrNull {
            it.selectionTypeIdPrefixMap?.get(typeId)
        }

        // The analytics name starts from prefixPairOrder and appends " + " and the selection name
        // only when the title is visible. For example, "1-2" with "Over 2.5" gives "1-2 + Over
        // 2.5", and "1-2" when the title is hidden.
        val analyticsNameBuilder = StringBuilder(prefixPairOrder)
        if (layoutOptions.isTitleVisible) {
            analyticsNameBuilder.append(" + ")
            analyticsNameBuilder.append(selection.name)
        }

        val selectionAnalyticsData = SelectionAnalyticsData(
            marketAnalyticsData = analyticsMarketData,
            eventTitle = eventTitle,
            marketName = marketTitle,
            name = analyticsNameBuilder.toString(),
            id = selection.selectionId,
        )

        return LineupsLayoutBuilderHelper.createEventSelectionUiData(
            selection = selection,
            market = market,
            event = event,
            localConfig = localConfiguration,
            oddFormatter = oddFormatter,
            forceCustomWidth = forceCustomWidth,
            isPlayerProps = isPlayerProps,
            isBetBuilderSelection = isBetBuilderSelection,
            betBuilderPrefixText = betBuilderPrefixText,
            layoutOptions = layoutOptions,
            analyticsData = selectionAnalyticsData,
        )
    }

    companion object {
        fun buildPlayerProps(
            eventStatsMap: Map<Long, List<StatisticsType>>,
            sportId: Long,
            lineupPlayerId: Long,
            isLive: Boolean,
            excludeOnlyPreMatch: Boolean,
            eventPlayerStatisticsMap: Map<Int, Map<Int, String>>,
        ): PlayerProps? {
            // Props are built for live events, and for pre-match events only when
            // excludeOnlyPreMatch is false. For example, isLive false with excludeOnlyPreMatch
            // true returns null straight away.
            if (isLive || !excludeOnlyPreMatch) {
                val statisticsTypes = eventStatsMap[sportId]
                // Only the first PLAYER statistic type for the sport is used. A missing sport
                // entry, type id, statistic map or player entry each falls through to the null
                // return. The player map is keyed by Int, so the Long player id is converted
                // before lookup.
                statisticsTypes?.find { it.type == StatisticType.PLAYER }?.let { statisticsType ->
                    statisticsType.id?.let { statisticsTypeId ->
                        eventPlayerStatisticsMap[statisticsTypeId]?.get(lineupPlayerId.toInt())?.let { playerProp ->
                            return PlayerProps(
                                value = playerProp,
                                icon = when {
                                    // Live events always show the live icon. Pre-match events use
                                    // the statistic type's icon, or an empty string when it has
                                    // none.
                                    isLive -> PlayerPropsIcons.LIVE.id
                                    else -> statisticsType.icon.orEmpty()
                                },
                            )
                        }
                    }
                }
            }
            return null
        }
    }
}

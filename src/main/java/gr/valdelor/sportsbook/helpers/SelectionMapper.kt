/*
 * Turns one provider selection, with its market and event, into the SelectionUiData shown on a
 * selection button. It reads a minimum odds threshold from the cached territory configuration once
 * per call. That threshold decides whether the button is disabled, shapes how prices are formatted
 * through the injected OddsFormatter, and is passed on as danaeImportanceTreshold.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.orIfBlank

import common.helpers.TerritoryManager

import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.events.EventDto

class SelectionMapper(
   private val oddFormatter: OddsFormatter,
   private val localConfiguration: TerritoryManager
) {
    fun getSelection(
        selection: DanaeSelectionDto,
        market: Market,
        event: EventDto,
        isLive: Boolean,
        triggerPoint: AddToBetslipTriggerPoint,
        layoutOptions: SelectionButtonLayoutOptions,
        useHandicap: Boolean = false,
        analyticsData: SelectionAnalyticsData
    ): SelectionUiData {
        // Defaults to 1.0 when the configuration or its threshold is missing.
        val thresholdOdd = localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1.0f
        return SelectionUiData(
            id = selection.id,
            eventId = event.eventId.toLongOrNull() ?: 0L,
            eventName = event.name,
            marketName = market.name,
            disabled = event.isSuspended
                    || market.isSuspended
                    || selection.isSuspended
                    || selection.price < 1.0
                    || selection.price < thresholdOdd,
            isSelected = true,
            teamHomeName = event.participants.getOrNull(0)?.name ?: "",
            teamAwayName = event.participants.getOrNull(1)?.name ?: "",
            name = if (!useHandicap || selection.handicap == null || selection.handicap == 0.0f) {
                // The full name is used unless handicap display is requested and the handicap is
                // non-null and non-zero.
                selection.name
            } else {
                // A blank short name falls back to the handicap formatted by formatAsHandicap.
                selection.shortName.orIfBlank { selection.handicap.formatAsHandicap() }
            },
            price = selection.price,
            formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(selection.price, thresholdOdd, oddFormatter::getFormattedOddOrDash),
            originalPrice = selection.originalPrice,
            formattedOriginalPrice = selection.originalPrice?.let {
                // A null original price leaves the formatted original price null.
                SelectionUiData.SelectionTextUtils.formatOdds(
                    it.toDouble(),
                    thresholdOdd,
                    oddFormatter::getFormattedOddOrDash
                )
            },
            handicap = selection.handicap,
            playerId = selection.playerId ?: market.playerId,
            teamId = selection.teamId ?: market.teamId,
            matchAdditionsAvailable = true,
            typeId = selection.typeId,
            matchComboExcluded = selection.matchComboExcluded,
            eventIsLiveNow = isLive,
            marketTypeId = market.typeId,
            isDanaeProvider = true,
            danaeImportanceTreshold = thresholdOdd,
            isTeamVersus = true,
            triggerPoint = triggerPoint,
            layoutOptions = layoutOptions,
            analyticsData = analyticsData
        )
    }
}

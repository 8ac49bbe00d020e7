/*
 * Converts bet slip legs into bet history DTOs on the default dispatcher. getBetDtos maps each leg
 * through toHistoryLegItem, which builds the leg's selections with toHistorySelection. Fields the
 * bet slip leg does not carry are passed as null in the positional constructors.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.accabonus.domain.AccaBonusEligibility
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.models.LiveDataDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import kotlinx.coroutines.withContext

class BetslipToBetMapper(
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: TerritoryManager,
    private val getAccaBonusEligibility: AccaBonusEligibility
) {

    /**
     * Returns a List of HistoryLegItemDto typed as Any?, or null when request.legs is null.
     */
    suspend fun getBetDtos(
        browserId: String?,
        serverSessionId: String?,
        virtualSessionId: String?,
        request: BetslipBetDto,
        messageIds: ArrayList<String?>
    ): Any? {
        // withContext suspends the caller until the mapping on the default dispatcher finishes,
        // then returns its value.
        return withContext(dispatcherProvider.defaultDispatcher) {
            request.legs?.map { leg -> toHistoryLegItem(leg) }
        }
    }

    companion object {

        fun toHistoryLegItem(leg: BetslipLegDto): HistoryLegItemDto {
            val betslipLiveData = leg.liveData
            // Live data is copied field by field into a LiveDataDto when present. A leg without
            // live data gets null.
            val liveData = if (betslipLiveData != null) {
                LiveDataDto(
                    betslipLiveData.getPeriodDescription(),
                    betslipLiveData.currentScore,
                    betslipLiveData.setsScore,
                    betslipLiveData.clockTime,
                    betslipLiveData.homeTeamName,
                    betslipLiveData.awayTeamName,
                    betslipLiveData.getClock(),
                    betslipLiveData.getExtraTime()
                )
            } else {
                null
            }

            val eventStartTime = leg.eventStartTime
            val sportId = leg.sportId
            val ardSportId = leg.getARDSportId()
            val isLive = leg.isLive
            val legType = leg.legType
            val eventId = leg.eventId
            val selectionPrice = leg.selectionPrice
            val eventName = leg.eventName
            val participants = leg.participants
            val virtualsCombo = leg.isVirtual

            val legItems = leg.legItems
            // A leg with child items yields one selection per item; otherwise the leg itself
            // becomes its only selection. Example: three legItems give three selections, and an
            // empty or null list gives one.
            val selections: List<HistorySelectionDto>? = if (legItems != null && !legItems.isEmpty()) {
                leg.legItems?.map { dto ->
                    toHistorySelection(dto)
                }
            } else {
                kotlin.collections.listOf(toHistorySelection(leg))
            }

            val outrightInfo = leg.outrightInfo
            val leagueId = leg.leagueId
            val isResulted = leg.isResulted
            val enhancedOddsDetails = leg.enhancedOddsDetails

            // Arguments are positional, so their order must match HistoryLegItemDto's constructor.
            // Each null fills a field that has no bet slip source.
            return HistoryLegItemDto(
                legType, selectionPrice, eventId, eventName, 
                eventStartTime, virtualsCombo, sportId, null, null, liveData, 
                selections, null, isLive, null, null, ardSportId, 
                leagueId, null, null, null, null, outrightInfo, null, 
                participants, enhancedOddsDetails, isResulted
            )
        }

        /**
         * Reads selection-level fields from a leg. It is used both for child items and for a leg
         * that stands as its own selection.
         */
        fun toHistorySelection(leg: BetslipLegDto): HistorySelectionDto {
            val legId = leg.legId
            val selectionName = leg.selectionName
            val marketName = leg.marketName
            val marketId = leg.marketId
            val marketTypeId = leg.marketTypeId
            val selectionPrice = leg.selectionPrice
            val offerTypes = leg.offerTypes
            val isLive = leg.isLive
            val earlyPayout = leg.isLive
            val virtualsCombo = leg.virtualsCombo

            // Positional like the leg mapping, so the argument order must follow
            // HistorySelectionDto's constructor.
            return HistorySelectionDto(
                legId, selectionName, selectionPrice, null, null, 
                marketId, marketName, marketTypeId, isLive, 
                offerTypes, null, null, earlyPayout, null, null, 
                null, null, null, null, null, null, virtualsCombo
            )
        }
    }
}

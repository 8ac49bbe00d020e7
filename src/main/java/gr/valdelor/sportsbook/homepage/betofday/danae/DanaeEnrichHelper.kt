/*
 * Turns a bet-of-the-day into its live form by rebuilding its market from a live overview
 * snapshot, adding mapped live data and the streaming flag, and remembering the result per event
 * id. enrichBet drives the work: buildMarketDto picks the market and its selections, and enrichBet
 * then either caches the enriched copy or evicts the event when no usable market comes back. The
 * cache is public, and callers outside this class read it, clear it and remove entries from it.
 */
package gr.valdelor.sportsbook.homepage.betofday.danae

import com.selrinix.sportsbook.betofday.data.mappers.BetOfDayLiveDataMapper
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot

class DanaeEnrichHelper(
    danaeLiveDataMapper: BetOfDayLiveDataMapper
) {
    /**
     * Keyed by eventId, it holds the last successful enrichment of each event, and an entry is
     * dropped whenever a later enrichment of that event finds no market or no selections.
     */
    val enrichedBetCache = mutableMapOf<String, BetOfDayModel>()

    fun enrichBet(
        betOfDay: BetOfDayModel,
        event: DanaeLiveEvent,
        snapshot: LiveOverviewSnapshot
    ): BetOfDayModel? {
        val eventId = betOfDay.eventId
        val resolvedAttributes = betOfDay.marketAttributes

        val market = buildMarketDto(betOfDay, event, snapshot)

        if (market == null || market.selections.isNullOrEmpty()) {
            // Evicting here stops readers of the cache from showing a stale market for an event
            // that no longer has one.
            enrichedBetCache.remove(eventId)
            return null
        }

        // This is the key the stored attributes must match: the market id as text, else the first
        // combo selection's id, else an empty string.
        val selectedKey = market.id?.toString()
            ?: betOfDay.matchComboSelections?.firstOrNull()?.id
            ?: ""

        // Attributes are kept only when their id equals that key, so market id 42 keeps attributes
        // with id "42" and drops attributes with any other id.
        val marketAttributes = resolvedAttributes?.takeIf { it.id == selectedKey }

        val liveDataModel = event.liveData?.let {
            BetOfDayLiveDataMapper.mapLiveData(
                liveDataDto = it,
                isReversedOrder = event.isReversedLayout
            )
        }

        val enrichedBet = betOfDay.copy(
            streamingAvailable = event.isStreamingAvailable,
            market = market,
            liveData = liveDataModel,
            marketAttributes = marketAttributes
        )

        enrichedBetCache[eventId] = enrichedBet

        return enrichedBet
    }

    private fun buildMarketDto(
        betOfDay: BetOfDayModel,
        event: DanaeLiveEvent,
        snapshot: LiveOverviewSnapshot
    ): BetOfDayMarketDto? {
        // If the snapshot lacks its markets map or its selections map, the build returns null, and
        // enrichBet turns that into a cache eviction.
        val markets = snapshot.markets ?: return null
        val micMarket = betOfDay.market

        val marketId = micMarket?.id
        // Falls back to the event's first market when the bet's own market is not in the snapshot
        val market = marketId?.let { markets[it] }
            ?: (if (!betOfDay.fallbackMarketDisabled) {
                event.marketIdList.firstOrNull()?.let { markets[it] }
            } else {
                null
            })
            ?: return null

        // Suspension is pushed down, so every selection counts as suspended when the event or the
        // chosen market is, on top of its own flag.
        val eventSuspended = event.isSuspended || market.isSuspended

        val selectionLookup = snapshot.selections ?: return null
        // Selection ids missing from the lookup are dropped without error, and the remaining
        // selections keep the order of the market's selectionIdList.
        val allSelections = market.selectionIdList
            .mapNotNull { selectionLookup[it] }
            .map { it.copy(isSuspended = eventSuspended || it.isSuspended) }

        if (allSelections.isEmpty()) return null

        // When the attributes name a selection, only that selection is kept, and if the market
        // does not contain it the method returns null rather than falling back to all selections.
        val filteredSelections = betOfDay.marketAttributes?.selectedSelectionId?.let { targetId ->
            val match = allSelections.firstOrNull { it.id == targetId }
            if (match != null) listOf(match) else return null
        } ?: allSelections

        return BetOfDayMarketDto(
            id = market.id,
            name = market.name,
            type = market.type,
            hasZeroRake = market.hasZeroRake,
            hasExclusiveZeroRake = micMarket?.hasExclusiveZeroRake,
            isSuspended = market.isSuspended,
            selections = filteredSelections
        )
    }
}

/*
 * Serves bet-of-the-day live state from the live overview repository's snapshot flow and hands
 * enrichment to DanaeEnrichHelper. Observers get only a Unit signal for each non-null snapshot,
 * while the lookup methods read the current snapshot straight from the flow's replay cache.
 * filterVisible fills the helper's cache, mapToCards later reads it, and clearCache empties it, so
 * cards show the result of the last filterVisible pass.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import com.selrinix.sportsbook.betofday.data.mappers.BetOfDayLiveDataMapper
import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayGateway
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel
import gr.valdelor.sportsbook.homepage.betofday.danae.DanaeEnrichHelper
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.internal.toLongOrDefault

class BetOfDayDanaeGatewayImpl(
    private val danaeOverviewRepository: DanaeOverviewRepository,
    private val danaeEnrichHelper: DanaeEnrichHelper
) : BetOfDayGateway {

    /**
     * Built once and shared by every observer, this flow skips null snapshots before they are
     * turned into Unit signals.
     */
    private val liveOverviewFlow = BetOfDayOverviewFlow(danaeOverviewRepository.overviewFlow.mapNotNull { it })

    override fun observeBetOfDay(): BetOfDayOverviewFlow = liveOverviewFlow

    override suspend fun refreshBetOfDay() {
        // Suspends until the repository holds a non-null snapshot, and the snapshot itself is
        // discarded.
        danaeOverviewRepository.overviewFlow.mapNotNull { it }.first()
    }

    override fun hasBetOfDay(): Boolean = latestSnapshot() != null

    override fun findBetOfDay(eventId: String?): BetOfDayLiveDataModel? {
        // A null or non-numeric id returns null instead of throwing.
        val numericEventId = eventId?.toLongOrNull() ?: return null
        val event = latestSnapshot()?.events?.get(numericEventId) ?: return null
        return event.liveData?.let { danaeLiveData ->
            BetOfDayLiveDataMapper.mapLiveData(
                liveData = danaeLiveData,
                isReversedLayout = event.isReversedLayout
            )
        }
    }

    override fun clearCache() {
        danaeEnrichHelper.enrichedBetCache.clear()
    }

    override fun mapToCards(bets: List<BetOfDayModel>): List<BetOfDayModel> {
        // Only the streaming flag, market and live data are copied from the cached bet, and a bet
        // with no cache entry passes through unchanged.
        return bets.map { bet ->
            danaeEnrichHelper.enrichedBetCache[bet.eventId]?.let { enriched ->
                bet.copy(
                    streamingAvailable = enriched.streamingAvailable,
                    market = enriched.market,
                    liveData = enriched.liveData
                )
            } ?: bet
        }
    }

    override fun filterVisible(bets: List<BetOfDayModel>): List<BetOfDayModel> {
        // With no snapshot yet, every bet is returned as given.
        val snapshot = latestSnapshot() ?: return bets
        return bets.mapNotNull { bet ->
            val numericId = bet.eventId.toLongOrDefault(0)
            val event = snapshot.events[numericId]

            // If event not found or not live, remove from cache and return bet as-is
            if (event == null || !event.isLive) {
                danaeEnrichHelper.enrichedBetCache.remove(bet.eventId)
                return@mapNotNull bet
            }

            val liveBet = bet.copy(isLive = true)
            // An outright bet survives a failed enrichment as its plain live copy, but any other
            // live bet is dropped from the result when enrichBet returns null.
            if (bet.isOutright) {
                danaeEnrichHelper.enrichBet(liveBet, event, snapshot) ?: liveBet
            } else {
                danaeEnrichHelper.enrichBet(liveBet, event, snapshot)
            }
        }
    }

    private fun latestSnapshot(): LiveOverviewSnapshot? {
        // Reads the first replay-cache entry, so an empty cache or a null entry gives null.
        return danaeOverviewRepository.overviewFlow.replayCache.firstOrNull()
    }
}

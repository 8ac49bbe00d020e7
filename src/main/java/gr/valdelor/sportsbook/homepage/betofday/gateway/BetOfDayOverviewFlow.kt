package gr.valdelor.sportsbook.homepage.betofday.gateway

import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the DanaeOverviewRepository's [LiveOverviewSnapshot] to [Unit].
 * The gateway reads the underlying snapshot directly via overviewFlow.replayCache,
 * so only emission signalling is needed here.
 */
class BetOfDayOverviewFlow(
    private val source: Flow<LiveOverviewSnapshot>
) : Flow<Unit> {

    /**
     * Each snapshot becomes one Unit emission; callers read the data via the replay cache.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(BetOfDayOverviewFlowCollector(collector))
    }
}

/*
 * Wraps the tick flow as a cold flow of live score maps: each collect call wraps the caller's
 * collector in a fresh LiveScoresMapCollector and collects the upstream flow through it.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.danae.model.DanaeLiveEvent as DanaeLiveEvent2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveScoresMapFlow(
    private val flow: Flow<Map<String, DanaeLiveEvent2>>,
    private val repository: DanaeLiveScoresRepository,
) : Flow<Map<String, LiveScores?>> {

    override suspend fun collect(collector: FlowCollector<Map<String, LiveScores?>>) {
        flow.collect(
            LiveScoresMapCollector(
                downstream = collector,
                repository = repository,
            )
        )
    }
}

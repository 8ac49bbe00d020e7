/*
 * Adapts the stream of success states into a stream of non-null live events. Each collect wraps
 * the caller's collector in a DataNotNullCollector before collecting upstream, so no work runs
 * until collect is called.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataNotNullFlow(
    private val upstream: FilterIsInstanceSuccessFlow,
) : Flow<LiveEventWithStatus> {
    override suspend fun collect(collector: FlowCollector<LiveEventWithStatus>) {
        upstream.collect(
            DataNotNullCollector(collector)
        )
    }
}

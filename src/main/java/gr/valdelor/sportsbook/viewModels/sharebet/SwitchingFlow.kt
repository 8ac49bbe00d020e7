package gr.valdelor.sportsbook.viewModels.sharebet

import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import telroTec.usecase.flashbet.FilterNotSuspendedCollector

/**
 * A flow whose behaviour depends on [kind]: 0 maps the [BetsState] flow in [source] to its bets,
 * 1 emits [source] itself once, any other value passes on the live events of the flow in [source] that are not suspended.
 */
class SwitchingFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The cast is unchecked: a source that is not a Flow of BetsState fails only when
            // items arrive.
            0 -> (source as Flow<BetsState>).collect(BetDtoCollector(collector))
            // Emits once and completes without collecting anything.
            1 -> collector.emit(source)
            else -> (source as AvailabilityFlowCollector).collect(FilterNotSuspendedCollector(collector))
        }
    }
}

package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the attention messages flow to whether the current message passes
 * the betting message filter; a missing message maps to false.
 */
internal class MappedAttentionFlow(
    private val upstream: kotlinx.coroutines.flow.t<FloatingMessage?>,
) : Flow<Boolean> {
    /**
     * Nothing is collected until this is called, and each call starts its own upstream collection
     * with a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedAttentionCollector(collector))
    }
}

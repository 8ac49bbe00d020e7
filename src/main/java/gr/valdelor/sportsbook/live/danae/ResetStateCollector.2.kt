package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.DanaeRepositoryStateEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tells the hub to reset the live-overview group whenever the repository reports RESET; other
 * states are ignored.
 */
internal class ResetStateCollector(
    private val source: SportsDanaeDataSource,
) : FlowCollector<DanaeRepositoryStateEnum> {

    override suspend fun emit(value: DanaeRepositoryStateEnum) {
        when (value) {
            DanaeRepositoryStateEnum.RESET -> source.signalRHub.sendInvocation(source.resetInvocation)
        }
    }
}

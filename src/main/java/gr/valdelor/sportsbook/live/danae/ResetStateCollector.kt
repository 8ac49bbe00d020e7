package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.DanaeRepositoryStateEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rejoins the hub reset group whenever the repository reports RESET, and ignores all other states.
 */
class ResetStateCollector(private val source: DanaeContentDataSource) :
    FlowCollector<DanaeRepositoryStateEnum> {
    override suspend fun emit(value: DanaeRepositoryStateEnum) {
        when(value) {
            DanaeRepositoryStateEnum.RESET -> {
                source.signalRHub.sendInvocation(source.resetInvocation)
            }
            else -> {}
        }
    }
}

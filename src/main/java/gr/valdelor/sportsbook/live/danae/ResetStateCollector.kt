/*
 * Sends the data source's reset invocation through its hub whenever the repository state flow
 * emits RESET, and ignores every other state; the two public constructors bind that same send to
 * either DanaeContentDataSource or SportsDanaeDataSource.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.model.DanaeRepositoryStateEnum
import kotlinx.coroutines.flow.FlowCollector

class ResetStateCollector private constructor(private val sendReset: () -> Unit) :
    FlowCollector<DanaeRepositoryStateEnum> {

    constructor(source: DanaeContentDataSource) : this({ source.signalRHub.sendInvocation(source.resetInvocation) })

    internal constructor(
        source: SportsDanaeDataSource,
    ) : this({ source.signalRHub.sendInvocation(source.resetInvocation) })

    override suspend fun emit(value: DanaeRepositoryStateEnum) {
        when(value) {
            DanaeRepositoryStateEnum.RESET -> {
                sendReset()
            }
            else -> {}
        }
    }
}

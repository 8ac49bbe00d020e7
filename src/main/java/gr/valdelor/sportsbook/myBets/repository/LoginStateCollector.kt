/*
 * Reacts to login changes for the bets repository. On login it registers the repository for push
 * cashout updates, resets the real-time config and starts polling. It also launches refreshJob,
 * which stores each non-null config and restarts polling when needed. On logout it undoes these
 * steps, sends a lifecycle event and resets open and settled states to idle.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.utils.BetsHelperLifeCycleCodeEnums
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoginStateCollector(
    private val impl: BetsRepositoryImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val pushCashOutHelper = impl.pushCashOutHelper
        if (value) {
            pushCashOutHelper.addListener(impl)
            impl.realTimeConfigurationHelper.viewModel = CustomerPushConfig(0)

            impl.refreshJob = impl.coroutineScope.launch {
                // collectLatest drops work on an older config as soon as a newer one arrives.
                impl.realTimeConfigurationHelper.viewModelFlow.collectLatest { config ->
                    if (config == null) return@collectLatest

                    impl.viewState = config
                    // Polling is restarted only when no job exists or the job was cancelled. A job
                    // that has finished normally is not cancelled, so it does not trigger a
                    // restart.
                    if (impl.pollingJob == null || impl.pollingJob?.isCancelled == true) {
                        impl.startPolling(true)
                    }
                }
            }

            impl.startPolling(true)
        } else {
            impl.refreshJob?.cancel()
            pushCashOutHelper.removeListener(impl)
            impl.stopOpenBetsPolling()
            impl.fullStoryHelper.sendEvent(
                type = BetsHelperLifeCycleCodeEnums.STOP_2.type,
                position = BetsHelperLifeCycleCodeEnums.STOP_2.position
            )

            impl.stopOpenBetsPolling()
            // Idle states make CashoutUpdatesCollector stop editing bets, because it only edits
            // them under BetsLoaded.
            impl.openBetsMutableState.value = BetsState.BetsIdle()
            impl.settledBetsMutableState.value = BetsState.BetsIdle()
        }
    }
}

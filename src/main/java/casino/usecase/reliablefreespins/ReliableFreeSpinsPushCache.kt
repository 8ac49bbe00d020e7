/*
 * Caches pushed free-spin eligibilities in a StateFlow that starts at null, so collectors can tell
 * never-set from cleared. setEligibilities stores a list, registers the push listener and cancels
 * any pending unsubscribe. scheduleUnsubscribe starts a timer that later removes the listener and
 * empties the list. Each push replaces the list with that single eligibility through
 * setEligibilities, so a push during the countdown also cancels it.
 */
package casino.usecase.reliablefreespins

import casino.viewModels.reliablefreespins.RfsEligibility
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.pushbonus.PushBonusListenerRegistry
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.model.ReliableFreeSpinsEligibilityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReliableFreeSpinsPushCache(
    private val pushBonusHelper: PushBonusListenerRegistry,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps a failed launch from cancelling the scope, so later timers can still
     * start.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    private val eligibilityState: MutableStateFlow<List<RfsEligibility>?> = MutableStateFlow(null)
    val eligibilities: StateFlow<List<RfsEligibility>?> = eligibilityState.asStateFlow()

    private var scheduledJob: Job? = null

    private val listener = EligibilityListener()

    fun setEligibilities(eligibilities: List<RfsEligibility>) {
        eligibilityState.value = eligibilities
        pushBonusHelper.addListener(listener)
        scheduledJob?.cancel()
        scheduledJob = null
    }

    /**
     * Keeps listening for 5000 ms, then removes the listener and clears the list to empty, unless
     * setEligibilities runs first and cancels the job.
     */
    fun scheduleUnsubscribe() {
        // Cancelling first means only the latest call's timer can fire, so calling twice restarts
        // the 5000 ms countdown.
        scheduledJob?.cancel()
        scheduledJob = null
        scheduledJob = scope.launch {
            delay(5000)
            pushBonusHelper.removeListener(listener)
            eligibilityState.value = emptyList()
        }
    }

    private inner class EligibilityListener : PushBonusListener {
        override fun onEligibilityReceived(eligibility: ReliableFreeSpinsEligibilityModel) {
            setEligibilities(listOf(eligibility.eligibility))
        }
    }
}

/*
 * Keeps the current cross-product cooldown error in a state flow and clears it once its expiration
 * time passes or the user is logged out. handleCooldownError publishes the error and starts a
 * polling job on a private main-immediate scope. A login-state collector started in init hands
 * each false value to CooldownFlagCollector, which cancels that job and resets the state. It does
 * so by writing cooldownJob and cooldownState directly, which is why both are public.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class BetslipPlacementCooldownStateHolder(
    private val timeWrapper: TimeRemaining,
    userHelper: UserHelperIf,
    coroutineScopeProvider: CoroutineScopeProvider,
) {
    /**
     * SupervisorJob keeps a failure in the polling job or the login collector from cancelling the
     * other child.
     */
    private val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + DispatcherProvider.mainImmediate)
    /**
     * Null means no active cooldown; both the polling job and CooldownFlagCollector reset it to
     * null.
     */
    val cooldownState = MutableStateFlow<BetslipPlacementError.CooldownError?>(null)
    val cooldownFlow = cooldownState.asStateFlow()

    /**
     * At most one polling job is tracked, because a new error cancels the previous job before
     * replacing it.
     */
    var cooldownJob: Job? = null

    init {
        // Clear any running cooldown each time the login flag turns false.
        scope.launch {
            userHelper.getLoginStateFlow()
                .filterNot { it }
                .collect(CooldownFlagCollector(this@BetslipPlacementCooldownStateHolder))
        }
    }

    fun handleCooldownError(error: BetslipPlacementError.CooldownError) {
        // Errors of any other type are ignored and leave the current state untouched.
        if (error.type != BetslipPlacementError.CooldownError.Type.CROSS_PRODUCT) return

        val expirationTime = error.cooldownExpirationTime
        // An already expired error is dropped: when secondsUntil returns 0 or less, nothing is
        // published and no job starts.
        if (TimeRemaining.secondsUntil(expirationTime) > 0) {
            cooldownState.value = error

            cooldownJob?.cancel()
            cooldownJob = scope.launch {
                // Polls once per second, so the state clears up to about a second after expiry;
                // with 3 seconds left the loop delays roughly three times before setting null.
                while (TimeRemaining.secondsUntil(error.cooldownExpirationTime) > 0) {
                    delay(1.seconds)
                }
                cooldownState.value = null
            }
        }
    }
}

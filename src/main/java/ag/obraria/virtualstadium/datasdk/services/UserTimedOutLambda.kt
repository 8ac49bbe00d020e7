package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.math.max

internal class UserTimedOutLambda(
    private val scope: CoroutineScope,
    private val userProvider: UserProviderImpl,
    private val deadlineMillis: Long,
    private val timeoutMillis: Long,
) {
    suspend fun invoke() {
        // This first status holds the full timeout in milliseconds; loop updates hold the remaining
        // milliseconds.
        userProvider.statusFlow.update { it.copy(status = ConnectionState.RetryAfterState(timeoutMillis)) }
        // Count down the remaining seconds until the deadline is reached
        while (scope.isActive && userProvider.statusFlow.value.status.let {
                // The loop ends when the remaining value reaches 0 or the status becomes another
                // state.
                it is ConnectionState.RetryAfterState && it.delayMillis != 0L
            }) {
            userProvider.statusFlow.update {
                // A deadline 4,500 ms away gives 4500; a passed deadline clamps to 0, ending the
                // loop.
                it.copy(
                    status = ConnectionState.RetryAfterState(
                        max(
                            0L,
                            deadlineMillis - System.currentTimeMillis().toDouble().toLong()
                        )
                    )
                )
            }
            delay(1000L)
        }
        userProvider.dismiss()
        userProvider.timedOutJob?.cancel()
    }
}

/*
 * Counts the user's timeout down once per second and publishes each remaining value to
 * secondsFlow. When the count ends, it cancels the refresh job and refreshes the provider.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class AutoDismissBannerLambda(private val scope: CoroutineScope, private val userProvider: UserProviderImpl) {
    suspend operator fun invoke() {
        // With a timeout of 3, three one-second ticks emit 2, 1 and 0; a value of zero or less
        // goes straight to the refresh.
        while (scope.isActive && userProvider.timeoutSeconds > 0) {
            userProvider.timeoutSeconds--
            userProvider.secondsFlow.update { userProvider.timeoutSeconds }
            delay(1000L)
        }
        userProvider.refreshJob?.cancel()
        userProvider.refresh()
    }
}

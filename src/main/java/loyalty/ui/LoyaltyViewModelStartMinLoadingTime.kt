/*
 * Sets featureEnabledState to true for the given milliseconds, then back to false.
 */
package loyalty.ui

import kotlinx.coroutines.delay

private suspend fun LoyaltyViewModel.startMinLoadingTime(duration: Long) {
    featureEnabledState.value = true
    delay(duration)
    featureEnabledState.value = false
}

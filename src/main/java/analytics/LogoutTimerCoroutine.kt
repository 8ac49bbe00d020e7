/*
 * Suspends for sixty seconds, then calls onTimeout; cancelling the calling coroutine before then
 * means onTimeout never runs.
 */
package analytics

import kotlinx.coroutines.delay

suspend fun logoutTimerCoroutine(onTimeout: () -> Unit) {
    delay(60_000)
    onTimeout()
}

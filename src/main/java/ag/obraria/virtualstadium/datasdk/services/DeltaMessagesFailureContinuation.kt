/*
 * Logs a failed delta poll, counts it in retryCount, which the next successful poll checks and
 * clears, then passes the error on.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

internal class DeltaMessagesFailureContinuation(
    private val channel: ChatChannelImpl,
) {

    suspend operator fun invoke(
        payload: ApiError?,
    ) {
        Napier.e("Failed to get delta messages")
        channel.retryCount++
        channel.handleError(payload)
    }
}

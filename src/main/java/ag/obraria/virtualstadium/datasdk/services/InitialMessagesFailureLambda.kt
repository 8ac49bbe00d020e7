/*
 * Failure callback for the initial message fetch: logs the failure with Napier, then passes the
 * API error to the channel's error handling.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

class InitialMessagesFailureLambda(
    private val chatChannel: ChatChannelImpl
) : suspend (ApiError) -> Unit {
    override suspend operator fun invoke(e: ApiError) {
        Napier.e("Requesting initial messages list FAILED")
        chatChannel.handleError(e)
    }
}

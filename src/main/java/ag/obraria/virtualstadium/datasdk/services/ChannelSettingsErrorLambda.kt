/*
 * Error callback for the channel settings request: it still initializes the channel, then logs the
 * error message.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

// Logs a failed channel settings request at level 6.
internal class ChannelSettingsErrorLambda(private val channel: ChatChannelImpl) : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        // Runs before logging, so the channel initializes even when settings fail.
        channel.initialize()
        Napier.e("Failed to get channel settings: " + error.message)
    }
}

/*
 * Failure callback for the stats request that logs an error and forwards the ApiError to the
 * channel's error handling.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

internal class ChatStatsFailureLogger(
    private val channel: ChatChannelImpl
) : suspend (ApiError) -> Unit {
    override suspend fun invoke(apiError: ApiError) {
        Napier.e("Failed to get stats with users count in the channel")
        channel.handleError(apiError)
    }
}

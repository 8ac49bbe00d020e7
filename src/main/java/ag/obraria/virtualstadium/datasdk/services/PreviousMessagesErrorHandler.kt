/*
 * Handles a failed previous-page request by logging the API error message and setting the
 * provider's loading status to ERROR, leaving the messages unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

/**
 * Handles errors when loading the previous page of messages.
 */
class PreviousMessagesErrorHandler(
    private val provider: BetShareProviderImpl
) {
    suspend operator fun invoke(response: ApiError) {
        Napier.e("Failed to get previous page messages: ${response.message}")
        // Only the status changes, so the messages that are already loaded stay as they are.
        provider.messagesState.update {
            it.copy(loadingStatus = LoadingStatus.ERROR)
        }
    }
}

/*
 * Logs a failed previous-page fetch and sets the bet-share state's loading status to ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal suspend fun BetShareProviderImpl.onPreviousPageError(response: ApiError) {
    val error = response
    Napier.e("Failed to get previous page messages: ${error.message}")
    // copy keeps the loaded messages; only the status changes.
    mutexState.update { current ->
        current.copy(loadingStatus = LoadingStatus.ERROR)
    }
}

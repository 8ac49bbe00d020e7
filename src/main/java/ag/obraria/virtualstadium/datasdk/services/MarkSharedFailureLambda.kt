/*
 * Logs the failed fetch of already shared bets at error level with the error message, then runs
 * the completion callback.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

internal suspend fun onMarkSharedFailure(
    response: ApiError,
    onDone: () -> Unit
) {
    Napier.e("Failed to get already shared bets ${response.message}")
    onDone()
}

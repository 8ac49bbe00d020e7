/*
 * Failure callback for the reactions poll: logs the failure with Napier, then forwards the API
 * error to the caller-supplied handler.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

class UserReactionsFailureLambda(
    private val onError: (ApiError) -> Unit,
) : suspend (ApiError) -> Unit {
    override suspend operator fun invoke(e: ApiError) {
        Napier.e("Failed to get user reactions")
        onError(e)
    }
}

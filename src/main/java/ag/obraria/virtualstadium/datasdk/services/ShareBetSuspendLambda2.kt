package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError

/** Suspending error handler that passes [betId] along with the error to [action]. */
internal class ShareBetSuspendLambda2(
    private val action: (betId: String, ApiError) -> Unit,
    private val betId: String,
) : suspend (ApiError) -> Unit {
    /**
     * The error is passed through with the betId captured at construction.
     */
    override suspend fun invoke(error: ApiError) {
        action(betId, error)
    }
}

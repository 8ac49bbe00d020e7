/*
 * Handles a failed first-page request by logging an error and setting the provider's shared state
 * to the error loading status.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class FailedInitialLoadContinuation(
    private val provider: BetShareProviderImpl,
) {
    suspend operator fun invoke() {
        Napier.e("FAILED requesting initial list with first page of user's shared bets")
        // Only loadingStatus changes, so any messages already held stay in the state.
        provider.reactionsState.update { oldState ->
            oldState.copy(loadingStatus = LoadingStatus.ERROR)
        }
    }
}

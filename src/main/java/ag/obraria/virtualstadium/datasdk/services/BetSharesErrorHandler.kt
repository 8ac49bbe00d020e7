/*
 * Logs a failed first-page request for shared bets and sets the message state to ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class BetSharesErrorHandler(private val shareProvider: BetShareProviderImpl) {

    /**
     * The error argument is not read; only the loading status changes, and any messages already
     * stored stay as they are.
     */
    operator fun invoke(error: ApiError) {
        Napier.e("FAILED requesting initial list with first page of all shared bets")
        shareProvider.messagesState.update {
            it.copy(
                loadingStatus = LoadingStatus.ERROR,
            )
        }
    }
}

/*
 * Loads offers once through the view model's use case, publishes the result as the UI state, then
 * optionally starts polling.
 */
package casino.viewModels

import kotlinx.coroutines.flow.update

internal class AvailableOffersLoader(
    private val model: GameEntryPointViewModel,
    private val startPolling: Boolean
) {
    suspend fun load() {
        val uiStateResult = model.casinoOffersUseCase.fetchOffers(
            defaultGameTitle = model.casinoGameParcel.gameTitle,
            gameId = model.casinoGameParcel.casinoGameModel.gameId,
            activeOffers = model.gameActiveOffersList
        )
        model.uiState.update { uiStateResult }
        // Polling starts only after publishing, so later refreshes find a state to patch.
        if (startPolling) {
            model.startPolling()
        }
    }
}

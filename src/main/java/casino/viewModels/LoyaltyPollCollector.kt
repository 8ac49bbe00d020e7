/*
 * Collects a Unit ticker flow: on each tick it refetches tournaments for the held offers and
 * publishes them as a new Success state.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyPollCollector(
    private val model: GameEntryPointViewModel,
    private val offers: List<CasinoInGameOffersDto>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val freshOffers = model.casinoOffersUseCase.fetchCasinoTournaments(offers)

        withContext(model.dispatcherProvider.ioDispatcher) {
            // Only a Success state is replaced, so loading or error states stay as they are.
            if (model.uiState.value is GameEntryPointViewModel.UiState.Success) {
                model.uiState.value = GameEntryPointViewModel.UiState.Success(freshOffers)
            }
        }
    }
}

/*
 * Collects a Unit ticker flow: on each tick it fetches a fresh loyalty offer for the held DTO and
 * the current game id, then swaps it into the current Success offer list on the main dispatcher.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyUpdateCollector(
    private val model: GameEntryPointViewModel,
    private val dto: CasinoInGameOffersDto,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val updatedLoyaltyOffer =
            model.casinoOffersUseCase.fetchLoyaltyOffer(
                loyaltyInGameDto = dto,
                gameId = model.casinoGameParcel.casinoGameModel.gameId,
            )

        withContext(Dispatchers.Main) {
            val currentState = model.uiState.value

            // A non-Success state or a null offer list publishes nothing.
            if (currentState is GameEntryPointViewModel.UiState.Success) {
                // Every GameEntryPointLoyaltyItem is replaced by the fetched offer, and the old
                // item is kept if the fetch returned null. Other items keep their places.
                currentState.offers?.let { currentOffers ->
                    val updatedOffers =
                        currentOffers.map { offer ->
                            when (offer) {
                                is GameEntryPointLoyaltyItem ->
                                    updatedLoyaltyOffer ?: offer
                                else -> offer
                            }
                        }
                    model.uiState.value = GameEntryPointViewModel.UiState.Success(updatedOffers)
                }
            }
        }
    }
}

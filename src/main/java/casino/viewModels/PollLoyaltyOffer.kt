/*
 * Polls a non-null loyalty offer: the first fetch waits one refresh interval and later fetches
 * repeat at that interval. A null offer returns at once.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto

internal suspend fun pollLoyaltyOffer(
    model: GameEntryPointViewModel,
    loyaltyOffer: CasinoInGameOffersDto?,
) {
    loyaltyOffer?.let { dto ->
        model.timer
            .getTimerFlow(firstEmitionDelay = model.casinoOffersUseCase.refreshInterval, timerInterval = model.casinoOffersUseCase.refreshInterval)
            .collect(LoyaltyUpdateCollector(model, dto))
    }
}

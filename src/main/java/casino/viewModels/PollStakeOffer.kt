/*
 * Polls stake-offer progress for a non-null offer, using the configured interval both as the first
 * delay and between ticks. A null offer returns immediately.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto

internal suspend fun pollStakeOffer(
    model: GameEntryPointViewModel,
    stakeOffer: CasinoInGameOffersDto?,
) {
    stakeOffer?.let { dto ->
        val pollingInterval = model.localConfiguration.getConfiguration()?.casinoInGameWidgetConfig?.stakeOfferRefreshInterval ?: 60_000L
        model.timer
            .getTimerFlow(
                firstEmitionDelay = pollingInterval,
                timerInterval = pollingInterval,
            )
            .collect(StakeOfferPollCollector(model, dto))
    }
}

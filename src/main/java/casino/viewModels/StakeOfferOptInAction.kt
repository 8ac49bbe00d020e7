/*
 * Requests opt-in for one stake offer with sports placement content and passes every emitted
 * result to a StakeOfferCollector for that same item.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem

internal class StakeOfferOptInAction(
    private val model: GameEntryPointViewModel,
    private val item: GameEntryPointStakeOfferItem
) {
    suspend fun run() {
        model.optInCasinoStakeOfferUseCase.invoke(
            offerId = item.id,
            showSportsPlacementContent = true
        )
            .collect(StakeOfferCollector(model, item))
    }
}

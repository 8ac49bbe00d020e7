/*
 * Wraps one unified-offer action in a ShowUnifiedOffer event and emits it on the view model's
 * event flow when run is called.
 */
package casino.presenters

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

class OnStoryClickedEmission(
    private val model: CasinoProviderViewModel,
    private val unifiedOfferActionDto: UnifiedOfferActionDto,
) {
    suspend fun run() {
        model.eventFlow.emit(
            CasinoProviderViewModel.Action.ShowUnifiedOffer(
                offer = this.unifiedOfferActionDto,
            ),
        )
    }
}

/*
 * Runs the opt-in use case for this offer and passes every result to OptInCollector.
 */
package telnoFen.casino.ui

public suspend fun CasinoStakeOfferViewModel.optIn() {
    this.optInUseCase.execute(this.offerId, this.deepLinkEnabled)
        .collect(OptInCollector(this))
}

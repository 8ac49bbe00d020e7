/*
 * Runs the opt-out use case for this offer and passes its results to WithdrawCollector.
 */
package telnoFen.casino.ui

public suspend fun CasinoStakeOfferViewModel.withdraw() {
    this.optOutUseCase.execute(this.offerId)
        .collect(WithdrawCollector(this))
}

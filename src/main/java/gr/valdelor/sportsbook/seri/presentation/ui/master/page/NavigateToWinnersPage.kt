/*
 * Emits a single Unit signal on betSlipEvents from the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

internal suspend fun MasterDetailsViewModel.navigateToWinnersPage() {
    betSlipEvents.emit(Unit)
}

/*
 * Emits a single Unit signal on guestEvents from the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

internal suspend fun MasterDetailsViewModel.navigateToRegister() {
    guestEvents.emit(Unit)
}

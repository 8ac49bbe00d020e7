/*
 * Emits once on navigationEvents when the user is logged in, otherwise on notificationEvents.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

internal suspend fun SeriMenuViewModel.checkForNavigationNextStep() {
    when (sbCasinoUserHelper.isLoggedIn) {
        true  -> navigationEvents
        false -> notificationEvents
    }.emit(Unit)
}

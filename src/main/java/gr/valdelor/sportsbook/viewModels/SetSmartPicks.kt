/*
 * Asks the smart-picks delegate to load its data with defaults.
 */
package gr.valdelor.sportsbook.viewModels

fun HomeFragmentViewModel.setSmartPicks() {
    smartPicksDelegate.loadDataWithDefaults()
}

/*
 * Reloads one event through the delegate with market type ids excluded.
 */
package gr.valdelor.sportsbook.viewModels

fun LeagueFragmentViewModel.onBetBuilderPlusReloadEventClick(id: Long) =
        launchHandled { betBuilderPlusDelegate.reloadEvents(id, excludeMarketTypeIds = true) }

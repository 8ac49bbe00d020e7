/*
 * Asks the delegate to reload one event without excluding market type ids.
 */
package gr.valdelor.sportsbook.viewModels

private suspend fun LeagueFragmentViewModel.reloadEventsAfterExpandCollapse(options: EventExpandOptions) =
        betBuilderPlusDelegate.reloadEvents(
                eventId = options.eventId,
                excludeMarketTypeIds = false,
        )

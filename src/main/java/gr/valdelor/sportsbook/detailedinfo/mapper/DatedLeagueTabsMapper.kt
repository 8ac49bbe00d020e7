/*
 * Builds league tab view models like the base mapper, but first rewrites event names: in every
 * league block of each tab, non-outright events get their short start date and time prepended with
 * a " | " separator. The renaming changes the EventDto objects in place, so the caller's DTOs keep
 * the prefixed names afterwards. Unlike the base version, no expand/collapse scope config is
 * passed to the view models.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel

class DatedLeagueTabsMapper(
    dispatcherProvider: DispatcherProvider,
    private val dateFormatHelper: RelativeDateFormatter,
    localConfiguration: TerritoryManager,
    userFavourites: UserFavouritesStore,
) : LeagueTabsMapper(
    dispatcherProvider,
    localConfiguration,
    userFavourites,
) {
    override fun List<LeagueBlockTabDto>.toLeagueTabs(): ArrayList<LeagueBlockTabViewModel> {
        // Presized to the number of tabs, since each tab yields exactly one view model in input
        // order.
        val leagueBlockViewTabs = ArrayList<LeagueBlockTabViewModel>(size)

        forEach { tab ->
            val events = ArrayList<EventDto>()
            // Events from all blocks of the tab are gathered here only to be renamed; the view
            // model still receives the whole tab DTO.
            tab.leagueBlocks.forEach {
                events.addAll(it.events)
            }

            // Prefix the name of every non-outright event with its start time
            events.forEach { event ->
                val startTimeString =
                    dateFormatHelper.formatShortDateNoYearShortTime(event.startTime)
                // Outright events keep their plain name, although a start time string is formatted
                // for them too.
                if (!event.isOutrightEvent()) {
                    event.eventName = startTimeString + " | " + event.eventName
                }
            }

            leagueBlockViewTabs.add(
                LeagueBlockTabViewModel(
                    leagueBlockDto = tab,
                    localConfiguration = localConfiguration,
                    userFavourites = userFavourites,
                )
            )
        }

        return leagueBlockViewTabs
    }
}

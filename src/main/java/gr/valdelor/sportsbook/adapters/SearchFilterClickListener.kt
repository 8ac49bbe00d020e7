/*
 * Turns a tap on a search result row into listener callbacks. onClick reads the wrapper's result
 * filters and asks the adapter for a title for the target group's level. It then tells every
 * listener held in the adapter's searchEvents that a result was clicked. Next it picks a branch
 * from the level string and makes one level-specific call per listener, passing ids taken from the
 * filters. The adapter, wrapper and group are fixed at construction, so each instance serves the
 * one row it was built for.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import common.views.search.SearchListenerHolder
import gr.valdelor.sportsbook.viewModels.SearchResultGroup
import gr.valdelor.sportsbook.viewModels.SearchResultWrapper

class SearchFilterClickListener(
    private val searchAdapter: SearchResultsAdapter,
    private val viewModel: SearchResultWrapper,
    private val clickTarget: SearchResultGroup
) : View.OnClickListener {

    override fun onClick(v: View) {
        val searchResult = this.viewModel.result
        val filters = searchResult.filters

        // searchEvents.b must be a SearchListenerHolder, or the cast throws ClassCastException
        // before any listener is called; each branch below repeats the same cast.
        val searchEvents = searchAdapter.searchEvents
        val sportId = filters.sportId
        // The level selects the branch below. A level other than the five handled strings still
        // gets the onResultClicked call, but no level-specific callback.
        val level = clickTarget.getLevel()
        val title = searchAdapter.getLevelTitle(level)

        // Notify every search listener about the clicked result
        for (listener in (searchEvents.b as SearchListenerHolder).listeners) {
            listener.onResultClicked(viewModel, sportId, title)
        }

        // Based on chosen level, call the matching listener callback
        when (level) {
            "event", "noresult" -> {
                // "event" and "noresult" share this branch and pass the wrapper's selected flag
                // with a fixed false as the last argument.
                val eventId = filters.eventId
                val sportId = filters.sportId
                val label = searchResult.label
                val selected = viewModel.selected
                for (listener in (searchAdapter.searchEvents.b as SearchListenerHolder).listeners) {
                    listener.onEventClicked(eventId, sportId, label, selected, false)
                }
            }
            "class" -> {
                val sportId = filters.sportId
                val label = searchResult.label
                val classId = filters.classId
                for (listener in (searchAdapter.searchEvents.b as SearchListenerHolder).listeners) {
                    listener.onClassClicked(sportId, label, classId)
                }
            }
            "type" -> {
                val sportId = filters.sportId
                val label = searchResult.label
                val typeId = filters.typeId
                for (listener in (searchAdapter.searchEvents.b as SearchListenerHolder).listeners) {
                    listener.onTypeClicked(sportId, label, typeId)
                }
            }
            "market" -> {
                // The market branch is the only one that sends no sport id; it identifies the
                // market by event id and marketSort.
                val eventId = filters.eventId
                val marketSort = filters.marketSort
                val selected = viewModel.selected
                for (listener in (searchAdapter.searchEvents.b as SearchListenerHolder).listeners) {
                    listener.onMarketClicked(eventId, marketSort, selected)
                }
            }
            "sport" -> {
                val sportId = filters.sportId
                val label = searchResult.label
                for (listener in (searchAdapter.searchEvents.b as SearchListenerHolder).listeners) {
                    // Only the sport id reaches onSportClicked.
                    listener.onSportClicked(sportId)
                }
            }
        }
    }
}

/*
 * Collects top-events states and passes each one, with the fixed tab id, sport, hasSports flag and
 * initial count, to the delegate's onTopEventsState.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import com.selrinix.sportsbook.model.sport.SportType
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal suspend fun TopEventsDelegate.subscribeTopEventsUpdateByNewEvents(
    topEventsFlow: Flow<TopEventsState>,
    selectedTabId: String,
    sportType: SportType,
    hasSports: Boolean,
    initialEventCount: Int
) {
    // flowOn runs only the upstream flow on the background dispatcher, and collectLatest cancels
    // an unfinished handler call when a newer state arrives.
    topEventsFlow
        .flowOn(dispatchers.background)
        .collectLatest { topEventsState ->
            onTopEventsState(
                topEventsState,
                selectedTabId,
                sportType,
                hasSports,
                initialEventCount
            )
        }
}

/*
 * Decides which top events items go into the home lazy list by testing flags on a single
 * TopEventsUiState snapshot in a fixed order of precedence. A header item is always emitted first.
 * A screen-level loading or error item then replaces everything else; otherwise sport tabs come
 * next, followed by one of events loading, events error, empty state, or the market tabs and event
 * lists, and a bottom spacer closes the section. Click and navigation callbacks are bound method
 * references on the fragment, so item interactions are routed back to it. Each item gets a fixed
 * string key, apart from the event lists, which are built by eventItems.
 */
package gr.valdelor.sportsbook.homepage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsPlaceholderLambdas
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.eventItems
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.topEventsItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

/**
 * Fills the home screen's lazy list with the top events sections.
 */
class HomeScreenContentLambda(
    val uiState: State<TopEventsUiState>,
    val homeFragment: HomeFragmentRefactoring
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in call order, so the order of the calls below is the on-screen order.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once so every branch of this pass sees the same state object; later changes to
        // uiState only show up the next time invoke runs.
        val state = uiState.value
        val placeholderViewBinder = homeFragment.composableContent
        // Bound to this fragment instance, so these callbacks run on the fragment that owns this
        // lambda.
        val onEventClick = homeFragment::onTopEventClick
        val onEventLineupsClick = homeFragment::onTopEventLineupsClick
        val onEventStatsClick = homeFragment::onTopEventStatsClick
        val onSportClick = homeFragment::navigateToTopEventsSport
        val onViewAllClick = homeFragment::navigateToTopEventsLiveOverview

        // TopEvents: header content for the lazy column.
        lazyListScope.topEventsItem(
            placeholderViewBinder = placeholderViewBinder,
            key = "top_events_header",
            placeholderLambda = TopEventsHeaderLambdas.header(state)
        )

        // isLoading is checked before errorMessage: a state with isLoading true and a non-null
        // errorMessage shows only the header and the loading item. Sport tabs and the bottom
        // spacer are emitted only in the final branch.
        when {
            state.isLoading -> {
                // TopEvents: loading state.
                lazyListScope.topEventsItem(
                    placeholderViewBinder = placeholderViewBinder,
                    key = "top_events_loading",
                    placeholderLambda = TopEventsPlaceholderLambdas.loading
                )
            }

            // Reached only when not loading; the error lambda gets the whole state rather than
            // just the message.
            state.errorMessage != null -> {
                // TopEvents: error state.
                lazyListScope.topEventsItem(
                    placeholderViewBinder = placeholderViewBinder,
                    key = "top_events_error",
                    placeholderLambda = TopEventsErrorLambdas.error(state)
                )
            }

            else -> {
                // TopEvents: Hierarchy tabs (sports).
                lazyListScope.topEventsItem(
                    placeholderViewBinder = placeholderViewBinder,
                    key = "top_events_sport_tabs",
                    placeholderLambda = TopEventsHierarchyLambdas.sportTabs(state)
                )

                // Copied to a local so that the null check in the inner when lets it be passed on
                // as non-null.
                val emptyState = state.eventsEmptyState
                // Inner precedence is events loading, then events error, then empty state, then
                // the list; the sport tabs above stay visible in all four cases, so the user can
                // switch sport from any of them.
                when {
                    state.eventsAreLoading -> {
                        // TopEvents: Inline loading state for the events.
                        lazyListScope.topEventsItem(
                            placeholderViewBinder = placeholderViewBinder,
                            key = "top_events_events_loading",
                            placeholderLambda = TopEventsPlaceholderLambdas.eventsLoading
                        )
                    }

                    state.eventsErrorMessage != null -> {
                        // TopEvents: Inline error state for the events.
                        lazyListScope.topEventsItem(
                            placeholderViewBinder = placeholderViewBinder,
                            key = "top_events_events_error",
                            placeholderLambda = TopEventsErrorLambdas.eventsError(state)
                        )
                    }

                    // This is the only branch that receives the sport and view-all navigation
                    // callbacks.
                    emptyState != null -> {
                        // TopEvents: Inline empty state for the events.
                        lazyListScope.topEventsItem(
                            placeholderViewBinder = placeholderViewBinder,
                            key = "top_events_events_empty",
                            placeholderLambda = TopEventsEmptyLambdas.eventsEmpty(
                                emptyState,
                                state,
                                onSportClick,
                                onViewAllClick
                            )
                        )
                    }

                    else -> {
                        // TopEvents: Market type tabs.
                        lazyListScope.topEventsItem(
                            placeholderViewBinder = placeholderViewBinder,
                            key = "top_events_market_tabs",
                            placeholderLambda = TopEventsMarketTabsLambdas.getMarketTabs(state)
                        )

                        // Duplicate ids are dropped, keeping the first occurrence: ids [a, b, a]
                        // render as [a, b].
                        val eventsToRender = state.topEvents.distinctBy { it.eventId }
                        // TopEvents: Event list.
                        lazyListScope.eventItems(
                            placeholderViewBinder = placeholderViewBinder,
                            state = state,
                            onEventClick = onEventClick,
                            onEventLineupsClick = onEventLineupsClick,
                            onEventStatsClick = onEventStatsClick,
                            events = eventsToRender,
                            startIndex = 0,
                        )

                        // Nothing is emitted for more events when its list is empty, whatever
                        // showButton says.
                        val moreTopEventsState = state.moreTopEvents
                        if (moreTopEventsState.events.isNotEmpty()) {
                            // When true, only the show-more button is emitted. When false, the
                            // extra events are deduplicated by id, any id already in the main list
                            // is removed, and indexing continues after the main list: main [a, b]
                            // with more [b, c, c, d] renders c and d starting at index 2.
                            if (moreTopEventsState.showButton) {
                                // TopEvents: Show more button CTA rendered below primary top events.
                                lazyListScope.topEventsItem(
                                    placeholderViewBinder = placeholderViewBinder,
                                    key = "top_events_more_button",
                                    placeholderLambda = TopEventsMoreButtonLambdas.moreButton(state)
                                )
                            } else {
                                // TopEvents: More events, skipping those already listed above.
                                val eventsToSkip = eventsToRender.mapTo(HashSet()) { it.eventId }

                                // TopEvents: additional events list appended under the main Top Events list.
                                lazyListScope.eventItems(
                                    placeholderViewBinder = placeholderViewBinder,
                                    state = state,
                                    onEventClick = onEventClick,
                                    onEventLineupsClick = onEventLineupsClick,
                                    onEventStatsClick = onEventStatsClick,
                                    events = moreTopEventsState.events
                                        .distinctBy { it.eventId }
                                        .filter { it.eventId !in eventsToSkip },
                                    startIndex = eventsToRender.size,
                                )
                            }
                        }
                    }
                }

                // TopEvents: trailing spacing after dynamic top events content.
                lazyListScope.topEventsItem(
                    placeholderViewBinder = placeholderViewBinder,
                    key = "top_events_bottom_space",
                    placeholderLambda = TopEventsPlaceholderLambdas.bottomSpace
                )
            }
        }
    }
}

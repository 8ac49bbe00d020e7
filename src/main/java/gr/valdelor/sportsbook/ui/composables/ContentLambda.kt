/*
 * Acts as one function object whose behaviour is picked by classId, with its five untyped fields
 * cast to different types in each branch. Case 0 expects a LazyListScope and adds one lazy item
 * per selectable row entry, drawing each through SelectableRowItemLambda with the shared modifier,
 * shape, style and stroke. Any other classId expects an UpcomingUiState and returns a copy with
 * new sports, tabs and events states built from the stored upcoming data. The caller must pass
 * field values whose types match the chosen classId, because each cast throws ClassCastException
 * on a mismatch.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.g8
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import arch.states.ContentState
import gr.valdelor.sportsbook.foryou.ui.calendar.ContentTypeLambda
import gr.valdelor.sportsbook.models.UpcomingDataDto
import gr.valdelor.sportsbook.state.EventsState
import gr.valdelor.sportsbook.upcoming.ui.UpcomingUiState
import gr.valdelor.sportsbook.viewModels.SelectableRowItemUi
import gr.valdelor.sportsbook.viewModels.SelectableRowUi
import gr.valdelor.sportsbook.viewModels.UpcomingEventsUi
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingSportsUi
import gr.valdelor.sportsbook.viewModels.UpcomingTab
import gr.valdelor.sportsbook.viewModels.UpcomingTabsUi
import java.io.IOException
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

// Each classId selects one of the lambda bodies sharing this class
class ContentLambda(
    val modifier: Any?,
    val listState: Any?,
    val viewModel: Any?,
    val filterState: Any?,
    val items: Any?,
    val classId: Int
) : Function1<Any?, Any?> {

    /**
     * The argument is a LazyListScope in case 0, and the result is then Unit; otherwise it is the
     * previous UpcomingUiState, and the result is the updated copy.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val rowUi = modifier as SelectableRowUi
                val itemModifier = listState as Modifier
                val shape = viewModel as RoundedCornerShape
                val itemStyle = filterState as g8
                val stroke = items as BorderStroke
                val scope = p1 as LazyListScope
                val rowItems: List<SelectableRowItemUi> = rowUi.items
                // The item count is the list size and the key is null, so items are keyed by
                // position; ContentTypeLambda supplies each index's content type.
                scope.items(
                    rowItems.size,
                    null,
                    ContentTypeLambda(rowItems, 1),
                    composableLambdaInstance(
                        802480018,
                        true,
                        SelectableRowItemLambda(rowItems, itemModifier, shape, itemStyle, stroke)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            else -> {
                val sportsUi = modifier as UpcomingSportsUi
                val tabsUi = listState as UpcomingTabsUi
                val upcomingViewModel = viewModel as UpcomingFragmentViewModel
                // A null data object leads to the error branch below, while sports and tabs are
                // still wrapped as Data.
                val upcomingDataDto = filterState as UpcomingDataDto?
                val eventsUi = items as UpcomingEventsUi?
                val uiState = p1 as UpcomingUiState
                val sportsState = ContentState.Data(sportsUi)
                val tabsState = ContentState.Data(tabsUi)
                // An empty container list is not null, so it still produces Success with whatever
                // buildEventItems returns.
                val eventContainers = upcomingDataDto?.getEventContainerList()
                val eventsState: EventsState
                if (eventContainers != null) {
                    val leagueIds = eventsUi?.leagueIds
                    // When no events UI is stored, both leagueIds and the index fall back: null
                    // and 0.
                    val selectedIndex = eventsUi?.selectedIndex ?: 0
                    val selectedTab: UpcomingTab? = tabsUi.selectedTab
                    // True only for an exact "Leagues" key; a null selected tab gives false.
                    val isLeaguesTab = selectedTab?.key == "Leagues"
                    val expandedStates: Map<String, Boolean> = upcomingViewModel.expandedStates
                    // Only the first market feeds the trending-market mapping; no markets gives
                    // null.
                    val marketDto = upcomingDataDto.getMarkets()?.firstOrNull()
                    val eventItems = upcomingViewModel.buildEventItems(
                        eventContainers,
                        leagueIds,
                        selectedIndex,
                        isLeaguesTab,
                        expandedStates,
                        UpcomingFragmentViewModel.mapTrendingMarket(marketDto)
                    )
                    eventsState = EventsState.Success(eventItems)
                } else {
                    val iOException = IOException("No data found")
                    eventsState = EventsState.Error(iOException)
                }
                // Fields of the state other than these three carry over unchanged from the input.
                return uiState.copy(
                    sportsState = sportsState,
                    tabsState = tabsState,
                    eventsState = eventsState
                )
            }
        }
    }
}

/*
 * Renders upcoming-market events in a LazyColumn and asks for more events as the user nears the
 * end. MarketListContent builds the list content inside a remember block, so the LazyColumn keeps
 * getting the same content lambda across recompositions until one of its inputs changes.
 * LoadMoreOnScrollEffect watches the same listState to decide when to call onLoadMore.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.getSpacingSemantics

@Composable
fun eventList(
    events: List<UpcomingMarketsEventDTO>,
    showLoadMore: Boolean,
    onEventClick: (UpcomingMarketsEventDTO) -> Unit,
    onSelectionClick: (UpcomingMarketsEventDTO, MarketSelectionDTO) -> Unit,
    onStatisticsClick: (UpcomingMarketsEventDTO) -> Unit,
    onLineUpsClick: (UpcomingMarketsEventDTO, Int) -> Unit,
    onLoadMore: () -> Unit,
    footerFactory: (UpcomingMarketsEventDTO) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    topSpacer: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {}
) {
    // This reads the listState that is also passed to the LazyColumn below, so it sees this list's
    // own scroll position, including when the caller supplies the state.
    LoadMoreOnScrollEffect(listState, showLoadMore, onLoadMore)

    // One modifier carries both the card test tag and medium start, end and bottom padding. It is
    // handed to MarketListContent and also serves as a remember key.
    val testTaggedCard = Modifier.testTag("upcoming_event_card")
        .padding(
            start = getSpacingSemantics().medium,
            end = getSpacingSemantics().medium,
            bottom = getSpacingSemantics().medium
        )

    // The LazyColumn content lambda is rebuilt only when one of these keys changes. topSpacer and
    // bottomContent are keys too, so new values for them alone are picked up.
    val content = remember(
        topSpacer,
        bottomContent,
        events,
        showLoadMore,
        onEventClick,
        onSelectionClick,
        onStatisticsClick,
        onLineUpsClick,
        testTaggedCard,
        footerFactory
    ) {
        // Arguments are positional, and here onStatisticsClick comes before onSelectionClick. That
        // follows MarketListContent's parameter order rather than this function's, and the two
        // function types differ.
        MarketListContent(
            topSpacer,
            bottomContent,
            events,
            showLoadMore,
            onEventClick,
            onStatisticsClick,
            onSelectionClick,
            onLineUpsClick,
            testTaggedCard,
            footerFactory
        )
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        content = content
    )
}

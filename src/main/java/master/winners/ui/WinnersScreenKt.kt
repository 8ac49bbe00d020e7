/*
 * Builds the winners screen from a WinnersState, with WinnersScreen supplying the header,
 * background and content slots of MasterV2Scaffold, and MasterV2WinnersScreenContent rendering the
 * leaderboard and prizes in one LazyColumn. The scaffold passes scrollOffset into the header
 * lambda and setScrollOffset into the content lambda, which links list scrolling to header
 * appearance. User actions flow out only through onEvent and onNavigateBack.
 */
package master.winners.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renlaFen.presentation.PageEventInvoker
import casino.viewholders.DispatchingFunction
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import gr.valdelor.sportsbook.preevent.presentation.PreEventScrollPositionReader
import gr.valdelor.sportsbook.viewModels.DefaultsFunction0
import master.common.ui.MasterV2Background
import master.common.ui.MasterV2Scaffold
import master.howToPlay.ui.HowToPlayActionLambda
import master.winners.ui.models.LeaderboardUiModel
import master.winners.ui.models.PrizesUiModel

@Composable
fun WinnersScreen(
    state: WinnersState,
    onEvent: (WinnersEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    MasterV2Scaffold(
        false,
        false,
        false,
        remember { DefaultsFunction0(2) },
        header = { scrollOffset ->
            CommonHeader(
                state = state.headerState,
                modifier = Modifier.align(Alignment.TopCenter),
                scrollOffset = scrollOffset,
                onLeadingClick = remember(onEvent, onNavigateBack) {
                    // Wrapped in remember keyed on both callbacks, so CommonHeader gets the same
                    // click handler across recompositions until either callback changes.
                    HowToPlayActionLambda(onEvent, onNavigateBack, 1)
                },
                headerHeight = 56.dp
            )
        },
        background = { MasterV2Background(imageUrl = state.backgroundImageUrl) },
        overlay = {},
        content = { paddingValues, setScrollOffset ->
            MasterV2WinnersScreenContent(state.leaderboard, state.prizes, onEvent, setScrollOffset)
        }
    )
}

@Composable
fun MasterV2WinnersScreenContent(
    leaderboard: LeaderboardUiModel,
    prizes: PrizesUiModel,
    onEvent: (WinnersEvent) -> Unit,
    setScrollOffset: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // This one list state drives three things below: the scroll-offset flow, paging, and the
    // LazyColumn itself, so they must share it.
    val lazyListState = rememberLazyListState()

    // Keyed on lazyListState, so collection starts once for this state and is cancelled when the
    // composable leaves composition.
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits whenever the values read change; ScrollOffsetCollector casts each
        // emission to Pair<Int, Int>, so (0, 120) sends 120f, while (3, 40) sends Int.MAX_VALUE as
        // a float.
        snapshotFlow(PreEventScrollPositionReader(lazyListState, 1))
            .collect(ScrollOffsetCollector(setScrollOffset))
    }

    val hasNextPage = leaderboard.hasNextPage

    // More pages are requested only while the leaderboard reports hasNextPage; the load callback
    // is remembered per onEvent to avoid rebuilding it each recomposition.
    lazyListState.endlessLazyListHandler(
        onLoadMore = remember(onEvent) { val invoker = PageEventInvoker(6, onEvent); { invoker.invoke(); Unit } },
        hasNextPage = hasNextPage
    )

    // The item builder is remembered on leaderboard, prizes and onEvent, so list content is
    // rebuilt only when one of them changes.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = KdsTheme.spacing.listBottomPadding),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.listItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(leaderboard, prizes, onEvent) { DispatchingFunction(leaderboard, 6, prizes, onEvent) },
    )
}

/*
 * Renders the how-to-play screen as a scaffold that switches between loading, an error with retry,
 * and a tutorial pager built from the state's ui model. User actions leave as HowToPlayEvent
 * values through onEvent. Back navigation is also handed to the caller.
 */
package master.howToPlay.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.pager.indicatorRow
import common.composables.composite.howtoplay.HowToPlayLambda
import master.common.ui.MasterV2Scaffold
import master.howToPlay.ui.models.HowToPlayUiModel

@Composable
fun MasterV2HowToPlayScreen(
    state: MasterV2HowToPlayState,
    onEvent: (HowToPlayEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading and error flags come straight from the state, and the retry click only sends a Retry
    // event; the view model decides whether another fetch happens.
    MasterV2Scaffold(
        isLoading = state.isLoading,
        isError = state.error.show,
        isRetryButtonVisible = state.error.retryButtonVisible,
        onRetryClick = { onEvent(HowToPlayEvent.Retry.Instance) },
        { scrollOffset ->
            CommonHeader(
                state.uiModel.header,
                Modifier.align(Alignment.TopCenter),
                scrollOffset,
                {
                    // Report the back click before leaving the screen
                    onEvent(HowToPlayEvent.NavigateBackClicked.Instance)
                    onNavigateBack()
                },
                height = 56.dp
            )
        },
        HowToPlayComposables.HeaderLambda,
        HowToPlayComposables.ContentLambda,
        {
            MasterV2TutorialScreenContent(
                uiModel = state.uiModel,
                onPageAppeared = { onEvent(HowToPlayEvent.PageAppeared(it)) }
            )
        }
    )
}

@Composable
fun MasterV2TutorialScreenContent(
    uiModel: HowToPlayUiModel,
    onPageAppeared: (Int) -> Unit,
    modifier: Modifier = Modifier
){
    // The page count is given as a lambda reading the current uiModel's items, so the pager can
    // follow the list once it loads.
    val pagerState = rememberPagerState { uiModel.items.size }

    // Keyed on the current page, so this runs once on first composition for page 0 and again each
    // time the current page changes, sending one report per change.
    LaunchedEffect(pagerState.currentPage) {
        onPageAppeared(pagerState.currentPage)
    }

    val headerHeight = dimensionResource(id = R.dimen.header_height)
    val bottomPadding = KdsTheme.sizes.l

    // Top padding of the header height keeps the pager below the header, and because it comes
    // before verticalScroll it stays outside the scrolling area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(top = headerHeight)
            .padding(KdsTheme.sizes.contentPadding)
            .verticalScroll(rememberScrollState())
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.testTag("master-how-to-play-pager"),
            verticalAlignment = Alignment.Top,
            pageContent = HowToPlayLambda(uiModel = uiModel)
        )
        Spacer(Modifier.height(bottomPadding))
        // The dots read the same pager state as the pager, so the highlighted dot follows the page
        // being swiped.
        indicatorRow(pagerState.pageCount, pagerState.currentPage)
    }
}

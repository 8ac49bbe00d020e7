/*
 * Shows the winners screen as a full-size box, with the winners list at the bottom and a fading
 * scroll-to-top button over its top center. The class holds Compose State objects and callbacks
 * passed in by the fragment. invoke reads each state's value during composition, so a change to
 * any of them recomposes the content. The list takes its rewards helper from the fragment and its
 * initial index from the fragment's view model. The button uses the given coroutine scope to
 * animate the shared LazyListState back to the first item.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import common.helpers.AppUtils
import com.selrinix.ui.buttons.DoubleArrowButton
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersDetails
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.WinnersList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes State holders instead of plain values, so the values are read only when invoke composes
 * and later updates still reach the UI.
 */
class WinnersPullToRefreshContent(
    private val fragment: MasterWinnersFragment,
    private val winnersList: State<List<GuaranteedWinner>>,
    private val campaignPage: State<CampaignPageHeader?>,
    private val masterWinners: State<GuaranteedPrizesData?>,
    private val isRefreshing: State<Boolean>,
    private val isLoadingMore: State<Boolean>,
    private val isBannerVisible: State<Boolean>,
    private val headerText: State<MasterWinnersDetails>,
    private val listState: LazyListState,
    private val onRefresh: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onItemClick: (GuaranteedWinner) -> Unit,
    private val isScrollToTopVisible: State<Boolean>,
    private val scope: CoroutineScope
) {
    /**
     * As an invoke operator, an instance can be called like a composable function from a Compose
     * block.
     */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // An empty color1 gives white header text; any other value is passed to
            // AppUtils.parseHexColor and wrapped in a Color.
            WinnersList(
                modifier = Modifier.fillMaxSize(),
                rewardsHelper = fragment.rewardsHelper,
                listState = listState,
                winnersList = winnersList.value,
                campaignPage = campaignPage.value,
                masterWinners = masterWinners.value,
                isLoadingMore = isLoadingMore.value,
                isRefreshing = isRefreshing.value,
                initialIndex = fragment.viewModel.initialIndex,
                isBannerVisible = isBannerVisible.value,
                onRefresh = onRefresh,
                onHelpClick = onHelpClick,
                onInfoClick = onInfoClick,
                onItemClick = onItemClick,
                headerTextColor = if (headerText.value.color1.isEmpty()) Color.White else Color(AppUtils.parseHexColor(headerText.value.color1))
            )

            // Declared after the list inside the Box, so it is drawn on top of it; it shows and
            // hides with isScrollToTopVisible.
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                visible = isScrollToTopVisible.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                DoubleArrowButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(40.dp)
                        .zIndex(6f)
                        .fillMaxWidth(1f)
                        .height(45.dp),
                    // Resets the user scroll tracking and scrolls the list back to the top
                    onClick = {
                        fragment.userScrollState.reset()
                        scope.launch {
                            // animateScrollToItem suspends, so it has to run in the coroutine
                            // scope. It animates the scroll instead of jumping to the top.
                            listState.animateScrollToItem(0)
                        }
                    }
                )
            }
        }
    }
}

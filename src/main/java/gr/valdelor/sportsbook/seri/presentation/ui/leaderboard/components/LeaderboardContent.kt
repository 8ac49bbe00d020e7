/*
 * Lays out one leaderboard tab: the hero-prizes section and the top-prizes dialog appear only
 * while their flags are set, followed by a lazy list whose items all come from PrizesLazyContent.
 * The composable holds no state of its own. Visibility flags, the list state and every click
 * callback come from the caller, which toggles showHeroPrizes and showTopPrizes through the switch
 * callbacks it passes in.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.TopPrizesDialog

@Composable
fun LeaderboardContent(
    modifier: Modifier?,
    rewardsHelper: RewardsHelper,
    showHeader: Boolean,
    showRewards: Boolean,
    state: LazyListState,

    notifyScrollPosition: (index: Int) -> Unit,
    showHeroPrizes: Boolean,
    switchHeroPrizesDialogState: () -> Unit,
    showTopPrizes: Boolean,
    switchTopPrizesDialogState: () -> Unit,

    switchOnClick: () -> Unit,
    navigateToRules: () -> Unit,
    users: List<Any>,

    count: Int,
    campaignColor: String,
    secondColor: String,
    leaderboardTab: LeaderboardTab,

    showExtra: Boolean,
    showToolTipInfo: () -> Unit,
    retryFetching: () -> Unit,
    isLoading: Boolean,
    navigateToPherminaUrl: (String) -> Unit
) {

    val heroPrizes = leaderboardTab.heroPrizesSection
    val topPrizes = leaderboardTab.topPrizesSection

    // An empty section title falls back to the localized prize-list string, and the top-prizes
    // dialog below uses the same fallback.
    if (showHeroPrizes) {
        HeroPrizesSection(
            modifier = Modifier.padding(top = 40.dp, bottom = 40.dp),
            title = heroPrizes.title.ifEmpty { stringResource(R.string.seri_prize_list) },
            rewards = heroPrizes.rewards,
            rewardsHelper = rewardsHelper,
            onClick = switchHeroPrizesDialogState
        )
    }


    if (showTopPrizes) {
        // highlighted takes showRewards, and closing goes through switchTopPrizesDialogState, the
        // same callback the list uses to open the dialog, so one caller-held flag drives both.
        TopPrizesDialog(
            modifier = Modifier.padding(top = 40.dp, bottom = 40.dp).wrapContentHeight(),
            title = topPrizes.title.ifEmpty { stringResource(R.string.seri_prize_list) },
            prizes = topPrizes.rewards,
            highlighted = showRewards,
            rewardsHelper = rewardsHelper,
            switchTopPrizesDialogState = switchTopPrizesDialogState
        )
    }

    // A null modifier falls back to the empty Modifier. contentPadding adds 8dp before the first
    // item and 150dp after the last, so the last row can scroll 150dp above the list's bottom
    // edge.
    LazyColumn(
        modifier = modifier ?: Modifier,
        state = state,
        contentPadding = PaddingValues(top = 8.dp, bottom = 150.dp),
        reverseLayout = false
    ) {
        // The tab data goes in both as the whole leaderboardTab and as its two sections. users
        // becomes prizeItems, and each callback is passed under the child's own parameter name.
        PrizesLazyContent(
            showHeader = showHeader,
            progressPrizes = leaderboardTab,
            topPrizes = topPrizes,
            prizeSummary = heroPrizes,
            showRewards = showRewards,
            prizeItems = users,
            showExtra = showExtra,
            onScrollPositionChange = notifyScrollPosition,
            modifier = modifier,
            rewardsHelper = rewardsHelper,
            onHeaderClick = switchOnClick,
            onItemClick = navigateToRules,
            campaignColor = campaignColor,
            isLoading = isLoading,
            onActionClick = showToolTipInfo,
            count = count,
            onRetry = retryFetching,
            onUrlClick = navigateToPherminaUrl,
            onTopPrizesClick = switchTopPrizesDialogState,
            onHeroPrizesClick = switchHeroPrizesDialogState
        )
    }
}

/*
 * Lays out the winners screen as a LazyColumn, with an optional TopPrizesDialog above it. The
 * caller owns all state: the scroll state, the selected index, the placeholder and footer flags,
 * and whether the dialog is open. WinnersList only forwards these values and callbacks. The list
 * content is a WinnersLazyListContent built from the same parameters on each recomposition.
 * retryFetching reaches the footer, and navigatePrizes reaches the prize section.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.TopPrizesDialog

@Composable
internal fun WinnersList(
    modifier: Modifier = Modifier,
    rewardsHelper: RewardsHelper,
    state: LazyListState,
    users: List<Any>,
    campaignPageHeader: CampaignPageHeader,
    guaranteedPrizesData: GuaranteedPrizesData,
    showPrizesDialog: Boolean,
    showPlaceholder: Boolean,
    selectedIndex: Int,
    showFooter: Boolean,
    retryFetching: () -> Unit,
    navigatePrizes: () -> Unit,
    dismissDialog: () -> Unit,
    notifyScrollPosition: (Int) -> Unit,
    backgroundColor: Color
) {
    // The dialog is composed only while showPrizesDialog is true. It receives the whole prizes
    // list, unlike the list section, which shows at most three. It gets dismissDialog so the
    // caller can clear the flag.
    if (showPrizesDialog) {
        TopPrizesDialog(
            Modifier
                .padding(top = 40.dp, bottom = 40.dp)
                .wrapContentHeight(),
            stringResource(R.string.seri_prize_list),
            guaranteedPrizesData.prizes,
            true,
            TextStyles.Headline3,
            TextStyles.Body1,
            TextStyles.Body2,
            TextStyles.Headline3,
            TextStyles.Body1,
            56f,
            48f,
            66f,
            rewardsHelper,
            dismissDialog
        )
    }
    // The 150.dp bottom padding lets the last item scroll well above the list's lower edge.
    // Building the content object inline means every recomposition captures the current users,
    // flags and selected index.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(top = 8.dp, bottom = 150.dp),
        content = WinnersLazyListContent(
            users = users,
            showFooter = showFooter,
            showPlaceholder = showPlaceholder,
            campaignPageHeader = campaignPageHeader,
            guaranteedPrizesData = guaranteedPrizesData,
            rewardsHelper = rewardsHelper,
            backgroundColor = backgroundColor,
            navigatePrizes = navigatePrizes,
            selectedIndex = selectedIndex,
            notifyScrollPosition = notifyScrollPosition,
            onRetryFetching = retryFetching
        )
    )
}

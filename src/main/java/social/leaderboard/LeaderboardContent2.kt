/*
 * Lays out the leaderboard page as a collapsing layout. A header, built from the page state, the
 * rank list and the scroll requester, collapses above the record list. Pull-to-refresh and
 * load-more callbacks go straight to the layout, and both parts send their events to the same
 * onEvent.
 */
package social.leaderboard

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import common.composables.layouts.CollapsingLayout
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.ui.helpers.socialPageModifier

@Composable
fun LeaderboardContent2(
    onPullRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    scrollState: BringIntoViewRequester,
    state: LeaderboardState,
    onEvent: (LeaderboardEvent) -> Unit,
    rankList: LeaderboardRankListUiModel,
) {

    // The header receives the full state and the requester, so an effect that scrolls lands on the
    // header content.
    CollapsingLayout(
        collapsingContent = {
            LeaderboardHeaderContent(
                scrollState = scrollState,
                state = state,
                onEvent = onEvent,
                rankList = rankList,
            )
        },
        content = {
            LeaderboardRecords(
                state = rankList,
                onEvent = onEvent
            )
        },
        modifier = Modifier.socialPageModifier(),
        backgroundColor = KdsTheme.colorScheme.surface.primary,
        onLoadMore = onLoadMore,
        onPullRefresh = onPullRefresh,
    )
}

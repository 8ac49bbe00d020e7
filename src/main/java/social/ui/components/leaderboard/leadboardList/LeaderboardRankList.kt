/*
 * Shows the leaderboard entries as a lazily built vertical list that asks for more records while
 * the user scrolls. A single remembered list state is shared by the endless-scroll handler and the
 * LazyColumn, and the handler also gets hasNextPage from the model. Each entry becomes a
 * RecordItem whose click and follow callbacks are bound to that entry.
 */
package social.ui.components.leaderboard.leadboardList

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.ui.components.leaderboard.leadboardList.leaderboardRecordItem.RecordItem

@Composable
fun RankList(
    leaderboardRankList: LeaderboardRankListUiModel,
    onRecordClicked: LeaderboardRankItemClicked,
    onFollowClicked: LeaderboardFollowUnfollowUser,
    onLoadMoreRecords: LoadMoreRecords,
    onPageRefreshClicked: RefreshPage
) {
    // remember keeps the same state across recompositions, so the scroll position survives model
    // updates. The handler and the LazyColumn must both receive this one instance.
    val lazyListState = rememberLazyListState()

    lazyListState.endlessLazyListHandler(
        onLoadMore = onLoadMoreRecords,
        hasNextPage = leaderboardRankList.hasNextPage,
    )

    // animateContentSize animates the column's size when entries are added or removed. The test
    // tag lets UI tests find the scrollable list.
    val modifier = Modifier
        .padding(top = KdsTheme.getSemanticsLocal().spacing)
        .animateContentSize()
        .testTag("leaderboardScrollableList")

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keys built from profileId let animateItem follow an entry when it moves and keep
        // per-entry state. Compose does not accept two entries with the same profileId as keys.
        // The item tag for profileId 42 becomes "leaderboardRecord-42".
        items(
            items = leaderboardRankList.items,
            key = { it.profileId.toString() },
        ) { item ->
            RecordItem(
                item = item,
                onRecordClicked = { onRecordClicked(item) },
                onFollowUserClicked = { onFollowClicked(item.profileId) },
                modifier = Modifier
                    .animateItem()
                    .testTag("leaderboardRecord-{profileId}".replace("{profileId}", "${item.profileId}")),
            )
        }
    }
}

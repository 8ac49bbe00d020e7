/*
 * Shows a paged list of reactions, adding a loader row while more likes load and an error row when
 * a page fails. Scrolling near the end and tapping the error's retry both send LoadMoreLikes
 * through onEvent, so whoever owns reactionsListState drives the paging. The list itself only
 * reflects the state's flags and forwards taps as intents that carry analyticsPageType.
 */
package social.ui.components.reactions

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.reaction.ReactionState
import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.components.common.error.renderErrorCard

@Composable
fun ReactionsList(
    reactionsListState: ReactionState.ReactionsListState,
    analyticsPageType: AnalyticsPageType,
    onEvent: (ReactionIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()

    // This reruns only when one of the two pagination keys changes, so the jump to the end happens
    // once for each new loading or error state, not on every recomposition.
    LaunchedEffect(reactionsListState.isLoadingMoreLikes, reactionsListState.paginationErrorType) {
        val paginationStateActive = (reactionsListState.isLoadingMoreLikes || reactionsListState.paginationErrorType != null)
        if (paginationStateActive) {
            // Bring the trailing loader or error item into view
            listState.scrollToItem(Int.MAX_VALUE, 0)
        }
    }

    // The handler is attached to the same listState the LazyColumn below uses, so it sees the
    // column's real scroll position; hasNextPage is passed in alongside the load-more callback.
    listState.endlessLazyListHandler(hasNextPage = reactionsListState.hasNextPage, onLoadMore = { onEvent.invoke(ReactionIntent.LoadMoreLikes) })

    LazyColumn(
        state = listState,
        modifier = modifier
    ) {
        items(
            items = reactionsListState.reactions,
            key = ReactionUiModel::id,
        ) { reaction ->
            ReactionItem(
                reactionUiModel = reaction,
                onItemClick = { onEvent(ReactionIntent.ProfileNavigated(profile = reaction.userProfile, analyticsPageType.source)) },
                onButtonClick = { onEvent(ReactionIntent.ProfileFollow(profileId = reaction.userProfile.profileId, analyticsPageType)) },
            )
        }

        if (reactionsListState.isLoadingMoreLikes) {
            item(key = "Loader") { CustomCircularProgressBar() }
        }

        // If loading and an error are both set at once, both trailing rows appear, with the loader
        // first.
        reactionsListState.paginationErrorType?.let {
            item(key = "ERROR") {
                renderErrorCard(reactionsListState.paginationErrorType, onClick = {
                    onEvent.invoke(ReactionIntent.LoadMoreLikes)
                })
            }
        }
    }
}

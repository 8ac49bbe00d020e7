/*
 * Chooses what the leaderboard area shows from leaderboardState: an error card with a retry
 * callback, a loading skeleton, the list content, or an empty state. The list content receives the
 * same model, profile record and event callback that come in here.
 */
package social.ui.components.leaderboard.leadboardList

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import renbeTo.presentation.TabActionCallback
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError
import social.ui.components.leaderboard.emptyState.LeaderboardEmptyState
import social.ui.components.leaderboard.skeletons.LeaderboardSkeleton

@Composable
fun LeaderboardStateContent(
    leaderboardRankList: LeaderboardRankListUiModel,
    profileRecord: LeaderboardRankItemUiModel,
    onEvent: (LeaderboardUserActions) -> Unit,
    modifier: Modifier,
) {
    // The branches map states as follows: Active.Init gives the error card, Loading gives the
    // skeleton, the Pagination singleton or any Initialized state gives the list, and Empty gives
    // the empty state. The first matching branch wins.
    when (leaderboardRankList.leaderboardState) {
        is LoadState.Active.Init -> {
            // Copies the default error and swaps in leaderboard-specific title and description
            // texts. All other fields of the default error are kept.
            val socialError = SocialError.defaultError.value.copy(
                errorTitle = UiText.ResourceText(R.string.social___load_error_message),
                errorDescription = UiText.ResourceText(R.string.social___leaderboard_list_error_description)
            )

            // Keyed on onEvent, so the same callback object is reused across recompositions until
            // a new onEvent arrives.
            val onRetryButtonClicked = remember(onEvent) {
                TabActionCallback(13, onEvent)
            }

            // The error card fills the available size and does not use the caller's modifier.
            renderErrorCard(
                errorType = socialError,
                modifier = Modifier.fillMaxSize(),
                onClick = onRetryButtonClicked
            )
        }

        is LoadState.Loading -> LeaderboardSkeleton(modifier = modifier)
        // The Pagination singleton and any Initialized state both render the same list content.
        LoadState.Active.Pagination.INSTANCE,
        is LoadState.Initialized -> {
            LeaderboardListContent(
                modifier = modifier,
                onEvent = onEvent,
                profileRecord = profileRecord,
                leaderboardRankList = leaderboardRankList
            )
        }

        is LoadState.Empty -> LeaderboardEmptyState()
    }
}

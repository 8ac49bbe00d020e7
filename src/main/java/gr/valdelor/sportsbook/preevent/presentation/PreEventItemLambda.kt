/*
 * Builds composable lambdas for list rows. The market row renders PreEventItem with the current
 * clicked key and a callback that sets the shared clickedItemKey state back to null, so the
 * clicked key lives in one MutableState owned by the caller. The header row lays out a follow
 * action and a menu side by side. Each callback is wrapped in remember keyed on what it captures,
 * so the same instance survives recomposition until one of those inputs changes.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.kdsSpacing
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.comments.CommentUiModel
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.user.DotsMenu
import social.ui.components.followRequests.FollowAction

/**
 * Content of a market item in the pre-event list. The item's callback clears the clicked item key.
 */
internal fun preEventItemContent(
    item: PreEventMarketModel,
    dependencies: PreEventListDependencies,
    state: LazyListState,
    itemStates: Map<String, Boolean>,
    onItemEvent: (PreEventMarketModel, Boolean) -> Unit,
    clickedItemKey: MutableState<String?>,
): @Composable LazyItemScope.() -> Unit = {
    val clickedKey = clickedItemKey.value
    PreEventItem(
        item,
        dependencies,
        state,
        clickedKey,
        itemStates,
        onItemEvent,
        remember(clickedItemKey) { { clickedItemKey.value = null } },
    )
}

/**
 * Trailing actions of a user header: the follow action, followed by the menu of the comment.
 */
internal fun profileHeaderActions(
    profile: ProfileUiModel,
    onFollowClick: (ProfileUiModel) -> Unit,
    onMenuClick: (Triple<CommentUiModel, PostType, AnalyticsUserType>) -> Unit,
    comment: CommentUiModel,
    postType: PostType,
    userType: AnalyticsUserType,
): @Composable RowScope.() -> Unit = {
    Row {
        // The follow click passes the whole profile, so a changed profile rebuilds the callback;
        // this end padding plus the spacer below set the gap before the menu.
        FollowAction(
            profile.relationshipStatus,
            profile.isPrivateAccount,
            remember(onFollowClick, profile) { { onFollowClick(profile) } },
            Modifier.padding(end = kdsSpacing().actionPadding),
        )
        Spacer(Modifier.width(kdsSpacing().actionGap))
        // The menu click bundles comment, post type and user type into one Triple for onMenuClick.
        DotsMenu(
            null,
            remember(onMenuClick, comment, postType, userType) {
                { onMenuClick(Triple(comment, postType, userType)) }
            },
            true,
        )
    }
}

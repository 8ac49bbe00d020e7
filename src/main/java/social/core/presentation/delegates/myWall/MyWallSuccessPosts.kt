/*
 * Turns a fetched page of posts into the wall's UI state. Each post is mapped with the feed's post
 * and comment configs. Paged results are added to the posts already shown. Owner badges are then
 * chosen, Content or Empty is written to stateFlow, and the betslip bubble is refreshed last.
 */
package social.core.presentation.delegates.myWall

import social.core.domain.models.badges.MyBadges
import social.core.domain.models.posts.Posts
import social.core.presentation.mappers.post.PostCaller
import social.core.presentation.models.feed.FeedListUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

private suspend fun MyWallDelegateImpl.handleSuccessPosts(
    data: Posts,
    isInitialLoad: Boolean,
) {
    // Either config is null when socialConfig or its feedConfig is missing.
    val postConfig = session.socialConfig()?.feedConfig?.postConfig
    val commentConfig = session.socialConfig()?.feedConfig?.commentConfig
    val posts = data.posts.map {
        postMapper.map(it, postConfig, commentConfig, caller = PostCaller.PROFILE)
    }.let { newPosts ->
        if (isInitialLoad) {
            newPosts
        } else {
            // Paging appends the new page to the posts already shown
            val oldPosts = (stateFlow.value as? MyWallState.Content)?.feedListItems?.items ?: emptyList()
            oldPosts + newPosts
        }
    }

    var ownerBadges: MyBadges? = null

    val currentProfileId =
        session.currentProfile()?.profileId

    // Badges are only taken from the posts when viewing the own profile
    if (currentProfileId == profileId) {
        // Takes the badges of the first post whose author is this profile, or null if none match.
        ownerBadges = data.posts
            .firstOrNull { it.profile.profileId == profileId }
            ?.profile?.ownerBadges
    }

    // On paging, the badges already in state are kept when this page gave none. On an initial load
    // a missing value stays null.
    if (ownerBadges == null && !isInitialLoad) {
        ownerBadges = (stateFlow.value as? MyWallState.Content)?.ownerBadges
    }

    // An initial load with zero posts gives Empty. A later page with zero posts keeps the old
    // posts, so Content remains.
    stateFlow.value =
        if (posts.isEmpty()) {
            MyWallState.Empty
        } else {
            MyWallState.Content(
                feedListItems = FeedListUiModel(posts, false),
                betslipBubbleDialogType = CopyBetslipDialogType.None,
                shouldShowIosEmptyView = false,
                shouldShowPaginationLoading = data.hasNextPage,
                ownerBadges = ownerBadges,
            )
        }

    betslipBubble.refresh()
}

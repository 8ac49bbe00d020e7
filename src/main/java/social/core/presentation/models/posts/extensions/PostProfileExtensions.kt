/*
 * Refreshes the current user's badges across a feed. updateListForProfile walks the items,
 * updatePostForProfile decides whether a post needs new badges, and withPostInfo rebuilds the post
 * with the new post info. Posts that need no change are passed through as the same instance.
 */
package social.core.presentation.models.posts.extensions

import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.AiCardPostUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.BetAnalysisPostUiModel
import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.core.presentation.models.posts.CasinoWinPostUiModel
import social.core.presentation.models.posts.GenericPostUiModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.core.presentation.models.posts.LivestreamPostUiModel
import social.core.presentation.models.posts.OpenBetCardPostUiModel
import social.core.presentation.models.posts.PostInfoUiModel
import social.core.presentation.models.posts.SettledBetCardPostUiModel
import social.core.presentation.models.posts.UnknownPostUiModel
import social.profile.presentation.models.ProfileUiModel

/**
 * Returns a new list with the same size and order; only posts and pinned sections are examined.
 */
fun List<FeedItem>.updateListForProfile(myProfile: ProfileUiModel): ArrayList<FeedItem> {
    val updated = ArrayList<FeedItem>()
    for (item in this) {
        val updatedItem = when (item) {
            is BasePostModel -> item.updatePostForProfile(myProfile)
            is PinnedPostsSectionUiModel -> {
                // The pinned section is always copied, even when none of its posts changed.
                item.copy(
                    pinnedPosts = ArrayList(item.pinnedPosts.map { it.updatePostForProfile(myProfile) }),
                )
            }

            else -> item
        }
        updated.add(updatedItem)
    }
    return updated
}

// Refreshes the badges shown on the current user's own posts.
fun BasePostModel.updatePostForProfile(myProfile: ProfileUiModel): BasePostModel {
    val postProfile = configuration.userProfileUiModel
    // Rebuilds only the user's own posts whose badges differ; equal badges skip the allocation and
    // keep the original object.
    return if (postProfile.id == myProfile.id &&
        postProfile.badges != myProfile.badges
    ) {
        // The nested copy replaces only the badges, keeping every other profile and post-info
        // field.
        withPostInfo(
            configuration.copy(userProfileUiModel = postProfile.copy(badges = myProfile.badges)),
        )
    } else {
        this
    }
}

fun BasePostModel.withPostInfo(newPostInfoUiModel: PostInfoUiModel): BasePostModel {
    // Some subtypes are rebuilt through their constructors with positional arguments, so those
    // argument lists must follow each constructor's parameter order.
    return when (this) {
        is AiCardPostUiModel -> AiCardPostUiModel(aiCardUiModel, newPostInfoUiModel)
        is OpenBetCardPostUiModel -> copy(postInfoUiModel = newPostInfoUiModel)
        is SettledBetCardPostUiModel -> copy(postInfoUiModel = newPostInfoUiModel)
        is CasinoActivityPostUiModel -> CasinoActivityPostUiModel(
            casinoGameUiModel,
            newPostInfoUiModel,
        )
        is CasinoWinPostUiModel -> CasinoWinPostUiModel(casinoWinUiModel, newPostInfoUiModel)
        is GenericPostUiModel -> GenericPostUiModel(genericPostInfoUiModel, newPostInfoUiModel)
        is LivestreamPostUiModel -> LivestreamPostUiModel(
            embeddedVideoUiModel,
            cta,
            newPostInfoUiModel,
        )
        is HighlightsPostUiModel -> copy(postInfoUiModel = newPostInfoUiModel)
        is BetAnalysisPostUiModel -> copy(postInfoUiModel = newPostInfoUiModel)
        is UnknownPostUiModel -> this
        // BasePostModel is not sealed: another implementer keeps its post info.
        else -> this
    }
}

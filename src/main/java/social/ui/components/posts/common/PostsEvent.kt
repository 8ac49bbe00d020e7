package social.ui.components.posts.common

import social.core.domain.models.posts.PostType
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.casino.CasinoItem
import social.core.presentation.models.reaction.ReactionUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.profile.domain.models.RelationshipStatus

/**
 * Events sent from post cards to the screen that shows them. tracked marks the events that
 * PostAnalyticsTracker reports; the analytics mappers drop the others.
 */
sealed class PostsEvent(val tracked: Boolean = false) {

    data class CommentClick(
        val postId: Int,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class PostClick(
        val postId: Int,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent()

    data class LikePost(
        val postId: Int,
        val myReaction: ReactionUiModel?,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent()

    data class ShareClick(
        val postId: Int,
        val postUrl: String,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class OpenComments(
        val postId: Int,
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class OpenLikes(
        val postId: Int,
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class OpenPostDrawer(
        val postId: Int,
        val profileId: Long,
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class OpenProfile(
        val profileId: Long,
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
        val type: FeedPostCollectionType,
    ) : PostsEvent(tracked = true)

    data class PlayClicked(
        val postId: Int,
        val casinoGameUiModel: CasinoItem,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class CopyBetslipButtonClicked(
        val postId: Int,
        val betId: String,
        val betslipId: String,
        val postType: PostType,
        val betType: String,
        val analyticsUserType: AnalyticsUserType,
        val type: FeedPostCollectionType,
    ) : PostsEvent(tracked = true)

    data class ShowMoreClicked(
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class InfoIconClick(
        val title: String,
        val info: String,
        val type: FeedPostCollectionType,
    ) : PostsEvent(tracked = true)

    data class OpenPost(
        val postId: Int,
        val postType: PostType,
        val authorId: Long,
        val analyticsUserType: AnalyticsUserType,
        val type: FeedPostCollectionType,
    ) : PostsEvent(tracked = true)

    data class CarouselSwipe(val type: FeedPostCollectionType) : PostsEvent(tracked = true)

    data class CarouselItemShown(
        val type: String,
        val label: String,
        val keys: List<String>,
    ) : PostsEvent(tracked = true)

    data class VideoHighlightVideoPlayClick(val type: PostType) : PostsEvent(tracked = true)

    data class VideoHighlightPillItemClick(val type: PostType) : PostsEvent(tracked = true)

    data class BetAnalysisCtaClick(
        val postId: Int,
        val postType: PostType,
        val analyticsUserType: AnalyticsUserType,
    ) : PostsEvent(tracked = true)

    data class GenericCtaClick(
        val postId: Int,
        val url: String?,
        val postType: PostType,
        val videoPlatform: VideoPlatform?,
    ) : PostsEvent(tracked = true)

    data class FollowClick(
        val profileId: Long,
        val currentStatus: RelationshipStatus,
        val isPublicProfile: Boolean,
    ) : PostsEvent()

    data class CopyBetslipAndReactClicked(
        val postId: Int,
        val betId: String,
        val betslipId: String,
    ) : PostsEvent()

    data class BetslipCleared(
        val betId: String,
        val betslipId: String,
        val mergeWithCurrentBetslip: Boolean,
    ) : PostsEvent()

    data class ClearVideoHighlightsCache(val postId: Int) : PostsEvent()

    data class FetchVideoUrl(val highlightId: Int, val highlightIndexToPlay: String) : PostsEvent()

    data class PauseVideo(val postId: String) : PostsEvent()

    data class ToggleVideo(val postId: String) : PostsEvent()

    data object WizardDismissed : PostsEvent()

    data object CopyBetslipDialogDismissed : PostsEvent()

    data object CopyBetslipDialogCanceled : PostsEvent()

    data object PostsRefreshClicked : PostsEvent()

    data object RetryPagination : PostsEvent()
}

/*
 * Turns post and comment actions from the feed UI into repository calls and sends the resulting UI
 * events as PostAction values through one channel, which screens read as postUpdatesFlow. Delete,
 * follow, share and CTA methods call a repository first and then hand success or error to helper
 * functions or action objects, several of which receive this delegate. Remote config from
 * socialUserHelper decides which menu options are built and which delete dialog text is used. Feed
 * refreshes are requested by bumping refreshCounter, and observeUpdatedPosts runs
 * ObserveFeedItemsAction inside its own coroutine scope.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import social.core.domain.models.posts.CtaTrackingType
import social.core.domain.models.posts.PostInteractionCount
import social.core.domain.models.posts.PostType
import social.core.domain.usecases.comments.CommentsReplyUseCase
import social.core.domain.usecases.posts.PostsArchiveUseCase
import social.core.domain.usecases.posts.PostsHideUseCase
import social.core.domain.usecases.posts.PostsReportUseCase
import social.core.domain.usecases.posts.PostsUseCase
import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.helpers.FeedItemMapper
import social.core.presentation.mappers.post.PostMenuOptionsMapper
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.core.presentation.models.posts.menuOptions.PostMenuOption
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.relationships.FollowProfileUseCase

class PostDelegate(
    internal val postUiHelper: FeedItemMapper,
    internal val relationshipManager: RelationshipManager,
    private val followProfileUseCase: FollowProfileUseCase,
    private val deleteCommentUseCase: CommentsReplyUseCase,
    private val updatePostShareUseCase: PostsHideUseCase,
    private val trackPostCtaInteractionUseCase: PostsArchiveUseCase,
    private val deletePostUseCase: PostsUseCase,
    internal val postCacheUseCase: PostsReportUseCase,
    internal val socialUserHelper: SocialUserRepository,
    postMenuMapper: PostMenuOptionsMapper,
    internal val dispatcherProvider: DispatcherProvider,
) {

    /**
     * A Channel built with no arguments is a rendezvous channel, so each send suspends until a
     * collector takes the action, and every caller of send pauses while no one is collecting.
     */
    internal val postUpdateChannel = Channel<PostAction>()
    /**
     * consumeAsFlow allows only one collection; collecting a second time throws
     * IllegalStateException, so exactly one screen should collect this flow.
     */
    val postUpdatesFlow = postUpdateChannel.consumeAsFlow()

    /**
     * Used as a refresh trigger; the value only grows, so each increment counts as a new StateFlow
     * emission.
     */
    internal val refreshCounter = MutableStateFlow(0)
    internal val pendingPostIds = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Sends the loading state before the repository call, so the confirm dialog shows progress
     * while the deletion runs; both the comment list and the post model go to the success handler.
     */
    suspend fun deleteComment(
        commentId: Long,
        comments: List<CommentUiModel>,
        postUiModel: BasePostModel,
    ) {
        postUpdateChannel.send(PostAction.UpdateDialogToLoadingState())

        deleteCommentUseCase.commentsRepository
            .deleteComment(commentId)
            .onSuccess { onDeleteCommentSuccess(comments, postUiModel, commentId) }
            .onError { code, subCode, message -> onDeleteCommentError(code, subCode, message) }
    }

    /**
     * Works like deleteComment: a loading action is sent first, then the repository result goes to
     * onDeletePostSuccess or onDeletePostError.
     */
    suspend fun deletePost(postId: Int) {
        postUpdateChannel.send(PostAction.UpdateDialogToLoadingState())

        deletePostUseCase.postsRepository
            .deletePost(postId)
            .onSuccess { onDeletePostSuccess() }
            .onError { code, subCode, message -> onDeletePostError(code, subCode, message) }
    }

    suspend fun followProfile(relationshipId: Long, status: RelationshipStatus, isFollowing: Boolean) {
        // The following status is changed locally before the network call, so the UI reacts at
        // once; on error the previous status is passed back so onFollowProfileError can restore
        // it.
        relationshipManager.updateFollowingStatus(relationshipId, isFollowing, status)
        followProfileUseCase.followersRepository
            .followProfile(relationshipId)
            .onSuccess { onFollowProfileResult(it, profileId = relationshipId) }
            .onError { _, _, _ -> onFollowProfileError(profileId = relationshipId, currentStatus = status) }
    }

    fun buildPostMenuOptions(
        authorId: Long,
        ownerId: Long,
        postId: Int,
        postUrl: String,
        postType: PostType,
        postOwnerType: AnalyticsUserType,
        numberOfEvents: Int
    ): PostMenuData {
        // When there is no config, feedConfig is null and createMenuOptions gets null.
        val socialConfig = socialUserHelper.getConfig()?.feedConfig
        return PostMenuOptionsMapper.createMenuOptions(
            canDelete = authorId == ownerId,
            postId = postId,
            postUrl = postUrl,
            postType = postType,
            postOwnerType = postOwnerType,
            feedConfig = socialConfig,
            ctaCount = numberOfEvents
        )
    }

    /**
     * Other users' posts just open the post details without tracking; only the owner's own post
     * records a BetAnalysisFullView interaction.
     */
    suspend fun handleBetAnalysisCtaClick(postId: Int, isMyPost: Boolean) {
        if (!isMyPost) {
            postUpdateChannel.send(PostAction.NavigateToPostDetails(postId))
            return
        }

        // Track the interaction if it's my post
        trackPostCtaInteractionUseCase.postsRepository
            .trackCtaInteraction(postId, CtaTrackingType.BetAnalysisFullView)
            .onSuccess { onBetAnalysisInteractionCount(it, postId) }
            .onError { code, type, message -> BetAnalysisCtaNotFoundAction(this, postId)(code, type, message) }
    }

    suspend fun handleDialogAction(action: ConfirmDialog.DeleteDialog.DeleteOption) {
        when (action) {
            is ConfirmDialog.DeleteDialog.DeleteOption.DeletePost -> {
                deletePost(postId = action.postId)
            }

            is ConfirmDialog.DeleteDialog.DeleteOption.DeleteComment -> {
                deleteComment(
                    commentId = action.commentId,
                    comments = action.comments,
                    postUiModel = action.postUiModel
                )
            }
        }
    }

    suspend fun handlePostMenuClick(
        item: MenuItem2,
        postUrl: String,
        postId: Int,
        postType: PostType,
        numberOfEvents: Int,
        postOwnerType: AnalyticsUserType
    ) {
        // The bottom sheet is hidden first for every menu item, including ones that fall through
        // to the else branch.
        postUpdateChannel.send(PostAction.HideBottomSheet)
        when (item) {
            PostMenuOption.SharePost -> sharePost(postId, postUrl)
            PostMenuOption.ReportPost -> postUpdateChannel.send(
                PostAction.ReportPost(
                    postId = postId,
                    postType = postType,
                    postOwnerType = postOwnerType
                )
            )

            PostMenuOption.DeletePost -> {
                // The "remove points" dialog is used only when the flag is true and the product is
                // positive. With 5 points per CTA and 3 events the product is 15, so the removal
                // title is used and 15 is put into the description. A missing config gives 0 and
                // the normal delete dialog.
                val removePointsEnabled =
                    socialUserHelper.getConfig()?.leaderboardConfig?.removePointsOnPostDeletion == true
                val pointsToRemove =
                    (socialUserHelper.getConfig()?.leaderboardConfig?.earnedInfluencerPointsPerCta ?: 0) * numberOfEvents
                val shouldRemovePoints = removePointsEnabled && pointsToRemove > 0

                val title = if (shouldRemovePoints) {
                    UiText.ResourceText(R.string.social___post_remove_post_dialog_title)
                } else {
                    UiText.ResourceText(R.string.social___dialog_title_delete_post)
                }

                val description = if (shouldRemovePoints) {
                    UiText.ResourceText(
                        R.string.social___post_remove_post_dialog_description,
                        pointsToRemove
                    )
                } else {
                    UiText.ResourceText(R.string.social___dialog_description_delete_post)
                }

                // This only asks for confirmation; nothing is deleted here.
                postUpdateChannel.send(
                    PostAction.ConfirmDeletePost(
                        postId = postId,
                        postType = postType, postOwnerType = postOwnerType,
                        title = title,
                        description = description
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * update does an atomic read-modify-write, so increments made at the same time are not lost.
     */
    fun triggerRefresh() {
        refreshCounter.update { it + 1 }
    }

    /**
     * Marks the post as disabled through the repository and sends no UI action.
     */
    suspend fun removeCachedPost(postId: Int) {
        postCacheUseCase.postsRepository.disablePost(postId)
    }

    suspend fun observeUpdatedPosts(
        currentFeedUiModels: () -> List<FeedItem>
    ) {
        // coroutineScope keeps this call suspended until every child launched in
        // ObserveFeedItemsAction completes, and it cancels them all if one fails.
        coroutineScope {
            // The lambda is passed instead of a list, so the action can read the feed items as
            // they are at the moment it needs them.
            ObserveFeedItemsAction(this@PostDelegate, currentFeedUiModels)(this)
        }
    }

    /**
     * The share is recorded on the server first; the share sheet for postUrl opens only on
     * success, and errors go to SharePostNotFoundAction with the post id.
     */
    suspend fun sharePost(postId: Int, postUrl: String) {
        updatePostShareUseCase.postsRepository
            .updatePostShare(postId = postId)
            .onSuccess { SharePostOpenShareAction(this, postUrl)() }
            .onError { code, type, message -> SharePostNotFoundAction(this, postId)(code, type, message) }
    }

    /**
     * Records a CtaClick, unlike the BetAnalysisFullView recorded in handleBetAnalysisCtaClick.
     * The result is returned so the caller can check it, and on success UpdateCtaCounterAction
     * receives the new count together with the current posts.
     */
    suspend fun updateCtaCounter(postId: Int, posts: List<FeedItem>): ExecutionResult<PostInteractionCount> =
        trackPostCtaInteractionUseCase.postsRepository
            .trackCtaInteraction(postId, CtaTrackingType.CtaClick)
            .onSuccess { UpdateCtaCounterAction(this, postId, posts)(it) }
}

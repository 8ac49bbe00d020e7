package social.singlePost.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import social.core.domain.repositories.posts.PostRepository
import social.core.domain.usecases.comments.CommentsDeleteUseCase
import social.core.domain.usecases.comments.CommentsEditUseCase
import social.core.domain.usecases.comments.CommentsUseCase
import social.core.domain.usecases.highlights.VideoHighlightsUseCase
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.posts.PostsLikeUseCase
import social.core.presentation.delegates.post.PostDelegate
import social.core.presentation.delegates.reaction.ReactionDelegate
import social.core.presentation.delegates.reaction.ReactionsDelegateImpl
import social.core.presentation.delegates.report.ReportContentDelegateImpl
import social.core.presentation.helpers.CopyBetslipHelper
import social.core.presentation.helpers.FeedItemMapper
import social.core.presentation.helpers.SocialNumberFormatterHelper
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.iframe.IFrameEnginePool
import social.core.presentation.mappers.comments.CommentUiModelMapper
import social.core.presentation.mappers.post.PostUiModelMapper
import social.core.presentation.mappers.predefinedText.PredefinedTextMapper
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.analytics.EventTracker
import social.helpers.analytics.ReactionEventMapper
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.usecases.GetProfileDataUseCase
import social.profile.domain.usecases.relationships.RelationshipUseCases
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.singlePost.presentation.mappers.PostAnalyticsMapper

/**
 * The single post page's view model (written from the files of this folder, which read these
 * members; the constructor takes its arguments in SinglePostPageViewModelFactory's order). The
 * folder's blocks, observers and collectors do the work; this class holds what they share.
 */
class SinglePostPageViewModel(
    internal val postId: Int,
    internal val scrollToComments: Boolean,
    internal val openKeyboard: Boolean,
    internal val source: String,
    internal val postUiHelper: FeedItemMapper,
    internal val socialNumberFormatterHelper: SocialNumberFormatterHelper,
    internal val postCommentUseCase: CommentsUseCase,
    internal val postsLikeUseCase: PostsLikeUseCase,
    internal val deleteCommentUseCase: CommentsDeleteUseCase,
    internal val editCommentUseCase: CommentsEditUseCase,
    internal val postUiModelMapper: PostUiModelMapper,
    internal val commentUiModelMapper: CommentUiModelMapper,
    internal val profileUiModelMapper: ProfileUiModelMapper,
    internal val getMyProfileUseCase: MyProfileRefreshUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    internal val betSlipManager: CopyBetslipHelper,
    internal val userReactionDelegate: ReactionDelegate,
    internal val postDelegate: PostDelegate,
    internal val reactionsDelegate: ReactionsDelegateImpl,
    internal val reportContentDelegate: ReportContentDelegateImpl,
    internal val playerPool: RaltefenPlayerVideoPool,
    internal val socialUserHelper: SocialUserRepository,
    internal val predefinedTextMapper: PredefinedTextMapper,
    internal val analyticsHelper: EventTracker,
    internal val socialDeeplinkHelper: DeepLinkHandler,
    private val postAnalyticsMapper: PostAnalyticsMapper,
    internal val reactionsAnalyticsMapper: ReactionEventMapper,
    internal val socialHandler: SocialHandler,
    internal val getProfileDataUseCase: GetProfileDataUseCase,
    internal val relationshipStatusMapper: RelationshipStatusMapper,
    internal val relationshipUseCases: RelationshipUseCases,
    internal val postsRepository: PostRepository,
    internal val getVideoUrlUseCase: VideoHighlightsUseCase,
    internal val videoPlaybackManager: PlaybackStateCache,
    internal val followersManager: RelationshipManager,
    internal val iFrameEnginePool: IFrameEnginePool,
) : CoreViewModel<SinglePostEvent, SinglePostState, SinglePostPageAction>(SinglePostState.LoadingState),
    SocialErrorHandler by socialHandler {

    fun interface Factory {
        fun create(postId: Int, scrollToComments: Boolean, openKeyboard: Boolean, source: String): SinglePostPageViewModel
    }

    init {
        viewModelScope.launch { observePostDelegation() }
        viewModelScope.launch { observePostReactionErrors() }
        viewModelScope.launch { CommentReactionErrorsObserver(this@SinglePostPageViewModel).observe() }
        viewModelScope.launch { FollowedProfilesObserver(this@SinglePostPageViewModel).observe() }
        viewModelScope.launch { PostDelegationObserver(this@SinglePostPageViewModel).observe() }
        viewModelScope.launch { loadPost() }
    }

    /** Fetches the post and the viewer's profile together and shows the page they give. */
    internal suspend fun loadPost() {
        coroutineScope { GetInitialPostDataBlock(this@SinglePostPageViewModel).invoke(this) }
    }

    fun showInformativeMessage(message: UiText, toastType: ToastType) {
        setEffect { SinglePostPageAction.ShowInformativeMessage(message, toastType) }
    }

    fun showGenericError() {
        showInformativeMessage(UiText.ResourceText(R.string.social___error_occurred), ToastType.ERROR)
    }

    fun hideBottomSheet() {
        val content = getState() as? SinglePostState.SinglePostContent ?: return
        updateState { content.copy(bottomSheetType = BottomSheetModel.None) }
    }

    override suspend fun handleEvent(event: SinglePostEvent) {
        when (event) {
            SinglePostEvent.OnNavigateBack -> setEffect { SinglePostPageAction.NavigateBack }

            SinglePostEvent.OnNavigateToFeed -> setEffect { SinglePostPageAction.NavigateToFeed }

            SinglePostEvent.OnRefreshPost -> loadPost()

            is SinglePostEvent.OnFollowProfileClick ->
                FollowProfileFromPostFlow(this, event.profileId, event.currentStatus, event.isPublicProfile).invoke()

            is SinglePostEvent.OnBottomSheetDismiss -> hideBottomSheet()

            is SinglePostEvent.DeleteAction -> postDelegate.handleDialogAction(event.option)

            is SinglePostEvent.CloseDialog -> {
                val content = getState() as? SinglePostState.SinglePostContent ?: return
                updateState { content.copy(dialogType = ConfirmDialog.None) }
            }

            else -> {}
        }
        // Tracked after handling, so the mapper sees the state the event produced.
        analyticsHelper.track(event, getState(), postAnalyticsMapper)
    }
}

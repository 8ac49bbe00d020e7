/*
 * Drives the social feed screen: it loads feed pages with a pinned section, keeps one FeedState in
 * step with post changes, turns UI actions into state updates and one-off FeedEffects, and tracks
 * analytics for each action. The init block launches long-lived collectors. When the host first
 * becomes visible, fetchFeedData asks the pagination for the first page, and the pagination calls
 * requestFeedData. Results come back through paginationState in startPagination, which maps them
 * and passes them to handleSuccessData. Most handlers act only while the state is
 * FeedState.FeedPosts and otherwise drop their input. The pagination request and the mapping of
 * its result share the relationshipStatuses snapshot.
 */
package social.feed.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.core.domain.pagination.PageInfo
import social.core.domain.pagination.PaginationState
import social.core.domain.pagination.SocialPagination
import social.core.domain.repositories.posts.PostRepository
import social.core.domain.usecases.highlights.VideoHighlightsUseCase
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.helpers.DataState
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.delegates.post.PostDelegate
import social.core.presentation.delegates.reaction.ReactionDelegate
import social.core.presentation.delegates.reaction.ReactionsDelegateImpl
import social.core.presentation.delegates.report.ReportContentDelegateImpl
import social.core.presentation.helpers.CopyBetslipHelper
import social.core.presentation.helpers.CounterRegistry
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.iframe.IFrameEnginePool
import social.core.presentation.mappers.feed.FeedUiModelMapper
import social.core.presentation.mappers.post.PostCaller
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.feed.FeedPostsUiModel
import social.core.presentation.models.feed.UnknownFeedUiModel
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.UnknownPostUiModel
import social.feed.domain.models.FeedItem as FeedItem2
import social.feed.domain.models.FeedResult
import social.feed.domain.usecases.FeedPostsSyncUseCase
import social.feed.domain.usecases.FeedPostsUseCase
import social.feed.domain.usecases.FeedProfileUseCase
import social.feed.presentation.components.socialFilters.SocialFilterHelper
import social.feed.presentation.mappers.FeedAnalyticsMapper
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.helpers.analytics.EventTracker
import social.helpers.analytics.ReactionEventMapper
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.host.SocialHostVisibilityHolder
import social.onboarding.domain.usecases.GetSocialArticleUseCase
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.GetTourUseCase
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.models.ProfileTab
import social.ui.components.posts.bet.CopyBetslipDialogType
import social.ui.components.posts.common.PostsEvent

/**
 * Implements ReactionDelegate by delegating to userReactionDelegate and SocialErrorHandler by
 * delegating to socialHandler. The initial state passed to CoreViewModel is FeedState.Loading, so
 * the screen stays in Loading until the first page and the profile have been fetched.
 */
class FeedViewModel(
    private val getInitialFeedPostsUseCase: FeedPostsUseCase,
    private val getNextFeedPostsUseCase: FeedPostsSyncUseCase,
    private val getMyProfileUseCase: MyProfileRefreshUseCase,
    internal val feedUiModelMapper: FeedUiModelMapper,
    private val updatePrivacyAcknowledgeUseCase: FeedProfileUseCase,
    internal val profileUiModelMapper: ProfileUiModelMapper,
    internal val dispatcherProvider: DispatcherProvider,
    internal val betSlipManager: CopyBetslipHelper,
    internal val userReactionDelegate: ReactionDelegate,
    internal val postDelegate: PostDelegate,
    internal val reactionsDelegate: ReactionsDelegateImpl,
    internal val reportContentDelegate: ReportContentDelegateImpl,
    internal val socialUserHelper: SocialUserRepository,
    internal val analyticsHelper: EventTracker,
    internal val playerPool: RaltefenPlayerVideoPool,
    internal val socialDeeplinkHelper: DeepLinkHandler,
    private val feedAnalyticsMapper: FeedAnalyticsMapper,
    private val getSocialArticleUseCase: GetSocialArticleUseCase,
    internal val markTourCompletedUseCase: GetTourUseCase,
    internal val reactionsAnalyticsEventsMapper: ReactionEventMapper,
    internal val socialFilterHelper: SocialFilterHelper,
    internal val socialHandler: SocialHandler,
    internal val socialHostVisibilityHelper: SocialHostVisibilityHolder,
    private val feedCarouselKeyProvider: CounterRegistry,
    internal val videoPlaybackManager: PlaybackStateCache,
    private val getVideoUrlUseCase: VideoHighlightsUseCase,
    internal val postsRepository: PostRepository,
    private val iFrameEnginePool: IFrameEnginePool
) : CoreViewModel<FeedAction2, FeedState, FeedEffect>(FeedState.Loading),
    ReactionDelegate by userReactionDelegate,
    SocialErrorHandler by socialHandler {

    // Read-only view of the filter helper's flow; the selected filter's parameters become the
    // query map in requestFeedData.
    val filterState = socialFilterHelper.filtersFlow.asStateFlow()
    // Holds the fetch launched by the most recent filter selection, so a newer selection can
    // cancel the coroutine running the earlier fetchFeedData.
    private var filterJob: Job? = null
    val copiedBetsState = betSlipManager.copiedBetsRegistry.copiedBetsFlow

    // Guards the one-time initial load in observeHostVisibility; it is set to false on the first
    // visible emission.
    internal var isFirstLoad = true
    // Snapshot taken in requestFeedData and used in startPagination to map that request's posts;
    // later status changes reach the items through the statuses collector in observePostStates.
    internal var relationshipStatuses = emptyMap<Long, RelationshipStatus>()

    // The pagination calls back into requestFeedData with a flag that tells whether the first page
    // is being requested; results are read from paginationState, not returned here.
    internal val pagination = SocialPagination<FeedResult>(PageInfo(-1, -1)) { isFirstPage ->
        requestFeedData(isFirstPage)
    }

    // Each call launches a collector in viewModelScope that lives until the view model is cleared;
    // no fetch starts here, because the first load waits for host visibility.
    init {
        observeHostVisibility()
        observePostStates()
        observeOwnProfile()
        startPagination()
        observePostReactionErrors()
        observeLocalEffects()
    }

    // Runs before the first feed fetch in observeHostVisibility; the article is stored or cleared
    // only if the state is already FeedPosts when the result arrives, otherwise the result is
    // discarded.
    internal suspend fun fetchPrivacyContent() {
        // With no config or no privacyId, nothing is requested and the state is left as it is.
        val privacyId = socialUserHelper.getConfig()?.privacyId ?: return
        getSocialArticleUseCase.getSocialArticle(privacyId)
            .onSuccess { article ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(privacyArticle = article) }
                }
            }
            .onError {
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(privacyArticle = null) }
                }
            }
    }

    // Builds the first FeedPosts state, which needs the user's own profile. On success it maps the
    // profile and pinned posts. On a redirection it leaves the state unchanged. On an error it
    // switches to FeedState.Error.
    internal suspend fun initializeState(feedPosts: List<FeedItem>, pinnedPosts: List<FeedItem2>) {
        getMyProfileUseCase.fetchMyProfile()
            .onSuccess { profile ->
                val mappedPinnedPosts = mapPinnedPosts(pinnedPosts)
                // Replaces whatever state is current (Loading or Error) rather than copying it,
                // because no FeedPosts exists yet.
                updateState {
                    FeedState.FeedPosts(
                        userProfileUiModel = profileUiModelMapper.mapProfile(profile, emptyList(), null, false),
                        feedListUiModel = FeedPostsUiModel(feedPosts),
                        pinnedItems = mappedPinnedPosts
                    )
                }
            }
            .onRedirection { _, _, _ -> }
            .onError { updateState { FeedState.Error } }
    }

    // Adapts both use cases to the single DataState<FeedResult> that the pagination expects. The
    // first page carries pinned and feed posts together. For later pages, the feed list is wrapped
    // with an empty pinned list, and a null list becomes empty. Redirection and Error are rebuilt
    // only to change their type parameter.
    private suspend fun requestFeedData(isFirstPage: Boolean): DataState<FeedResult> {
        // Captured at request time so that startPagination maps this page with the statuses that
        // were current when it was requested.
        relationshipStatuses = postDelegate.relationshipManager.statuses.value
        // With no filter selected, the request goes out with an empty parameter map.
        val params = filterState.value.selectedFilter?.parameters
            ?: emptyMap()

        if (isFirstPage) return getInitialFeedPostsUseCase.getFeed(params)

        // Later pages only bring feed posts, pinned posts come with the first page
        return when (val result = getNextFeedPostsUseCase.getFeedItems(params)) {
            is DataState.Success -> DataState.Success(FeedResult(emptyList(), result.data ?: emptyList()))
            is DataState.Redirection -> DataState.Redirection(result.code, result.message, result.body)
            is DataState.Error -> DataState.Error(result.exception)
        }
    }

    // Resets hiddenPostIds before asking for page one; it is used by the first load, filter
    // changes and Refresh.
    internal suspend fun fetchFeedData() {
        socialUserHelper.loadSettings(false)
        postDelegate.hiddenPostIds.value = emptySet()
        // Returns without a result; the outcome arrives through paginationState and is handled in
        // startPagination.
        pagination.fetchData(isFirstPage = true)
    }

    // For the first page, an existing FeedPosts state gets its items and pinned section replaced
    // and its refreshing and load-more flags cleared; otherwise the state is built by
    // initializeState. Later pages are appended, e.g. 20 shown items plus a page of 10 gives 30
    // items.
    internal suspend fun handleSuccessData(
        isFirstPage: Boolean,
        feedPosts: ArrayList<FeedItem>,
        pinnedPosts: List<FeedItem2>
    ) {
        if (isFirstPage) {
            // A FeedPosts state is present after a refresh or a filter change, so its profile and
            // dialog fields are kept and only the lists change.
            if (getState() is FeedState.FeedPosts) {
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    val mappedPinnedPosts = mapPinnedPosts(pinnedPosts)
                    updateState {
                        current.copy(
                            feedListUiModel = current.feedListUiModel.copy(feedItems = feedPosts, isLoadingMorePosts = false),
                            pinnedItems = mappedPinnedPosts,
                            isRefreshing = false
                        )
                    }
                }
            } else {
                // Reached from Loading or Error, where there is no FeedPosts to copy.
                initializeState(feedPosts, pinnedPosts)
            }
        } else {
            (getState() as? FeedState.FeedPosts)?.let { current ->
                val updatedFeedPosts = current.feedListUiModel.feedItems + feedPosts
                // Later pages arrive with an empty pinned list, so pinnedItems is left untouched
                // here.
                updateState {
                    current.copy(
                        feedListUiModel = current.feedListUiModel.copy(feedItems = updatedFeedPosts, isLoadingMorePosts = false)
                    )
                }
            }
        }
        // Runs after every loaded page, whichever branch was taken above.
        postDelegate.triggerRefresh()
    }

    // Five collectors patch feed items in place. Events that arrive while the state is not
    // FeedPosts are dropped, not queued. Only feedItems change; pinnedItems are not touched by any
    // of them.
    private fun observePostStates() {
        viewModelScope.launch {
            postsRepository.onPostAddedFlow.collect { post ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState {
                        // A newly added post is placed at the top of the feed list.
                        current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = listOf(post) + current.feedListUiModel.feedItems))
                    }
                }
            }
        }
        viewModelScope.launch {
            postsRepository.onPostUpdatedFlow.collect { updatedPost ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState {
                        // The item matching the updated post is swapped through the FeedPosts
                        // helper.
                        current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = current.itemsWithUpdatedPost(updatedPost)))
                    }
                }
            }
        }
        viewModelScope.launch {
            postsRepository.onPostDeletedFlow.collect { postId ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState {
                        // A deleted post is removed from the feed list by id.
                        current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = current.itemsWithoutPost(postId)))
                    }
                }
            }
        }
        viewModelScope.launch {
            reportContentDelegate.reportedPostIds.collect { postId ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState {
                        // Posts reported through the report delegate are removed by the same
                        // helper as deleted ones.
                        current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = current.itemsWithoutPost(postId)))
                    }
                }
            }
        }
        viewModelScope.launch {
            postDelegate.relationshipManager.statuses.collect { statuses ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState {
                        // Applies new relationship statuses to items that are already shown; new
                        // pages use the relationshipStatuses snapshot instead.
                        current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = current.itemsWithRelationships(statuses)))
                    }
                }
            }
        }
    }

    // Dispatches each action, then tracks it. The analytics call at the end runs for every action,
    // including those that fall into the else branch, and reads the state after the handler has
    // run.
    override suspend fun handleEvent(event: FeedAction2) {
        when (event) {
            is FeedAction2.OnGenericPostEvent -> handleGenericPostEvent(event.postEvent)

            is FeedAction2.OnLoadMorePostsEvent -> pagination.fetchData(isFirstPage = false)

            is FeedAction2.OnPostMenuDismissed ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(postMenuOptions = null) }
                }

            is FeedAction2.OnPostMenuItemClick -> postDelegate.handlePostMenuClick(
                event.option,
                event.postUrl,
                event.postId,
                event.postType,
                event.position,
                event.analyticsUserType
            )

            is FeedAction2.OnAwarenessDialogDisplayed -> hideAwarenessDialog()
            is FeedAction2.OnDialogDismissed -> hideAwarenessDialog()

            is FeedAction2.DeleteAction -> postDelegate.handleDialogAction(event.option)

            is FeedAction2.OnAwarenessDialogTextClicked -> when (event.type) {
                // Records the acknowledgement, which also hides the awareness dialog, and then
                // shows the privacy policy.
                PrivacyAcknowledgedClickableTextType.PRIVACY_POLICY -> {
                    updatePrivacyAcknowledged()
                    (getState() as? FeedState.FeedPosts)?.let { current ->
                        updateState { current.copy(isPrivacyPolicyVisible = true) }
                    }
                }

                // Records the acknowledgement and then navigates to the profile through a one-off
                // effect.
                PrivacyAcknowledgedClickableTextType.ACCOUNT_SETTINGS -> {
                    updatePrivacyAcknowledged()
                    setEffect { FeedEffect.NavigateProfileFromPrivacyAction }
                }

                PrivacyAcknowledgedClickableTextType.UNKNOWN -> {}
            }

            is FeedAction2.OnAwarenessDialogConsentsGiven -> updatePrivacyAcknowledged()

            is FeedAction2.OnCloseDialogClicked -> {
                // Clears cached video playback and the iframe engines before switching filters, so
                // players from the old list are not reused.
                videoPlaybackManager.clear()
                iFrameEnginePool.clear()

                // The option carried by the event becomes the selected filter, so the next
                // requestFeedData reads its parameters.
                socialFilterHelper.selectFilter(event.option)

                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = emptyList())) }
                }

                // Cancelling first means two quick selections A then B leave only B's fetch
                // coroutine running.
                filterJob?.cancel()
                filterJob = viewModelScope.launch { fetchFeedData() }
            }

            // Keeps the current list visible with a refreshing flag when posts are shown, and
            // falls back to the full Loading state otherwise. The fetch is launched so that
            // handleEvent can return and track analytics without waiting.
            FeedAction2.Refresh -> {
                socialUserHelper.refresh()
                videoPlaybackManager.clear()
                iFrameEnginePool.clear()
                if (getState() is FeedState.FeedPosts) {
                    (getState() as? FeedState.FeedPosts)?.let { current ->
                        updateState { current.copy(isRefreshing = true) }
                    }
                } else {
                    updateState { FeedState.Loading }
                }
                viewModelScope.launch { fetchFeedData() }
            }

            // Answers with a one-off effect only; the state is not touched.
            FeedAction2.OnSwitchToPublicClicked -> setEffect { FeedEffect.NewHighlightsEvent }

            else -> {}
        }

        // effect receives the current state, and feedAnalyticsMapper turns the action and state
        // into the tracked event.
        analyticsHelper.track(
            event = event,
            effect = getState(),
            mapper = feedAnalyticsMapper
        )
    }

    // Handles events raised by post components. Many branches return early or do nothing unless
    // the state is FeedPosts.
    private suspend fun handleGenericPostEvent(event: PostsEvent) {
        when (event) {
            is PostsEvent.FollowClick -> withContext(dispatcherProvider.defaultDispatcher) {
                postDelegate.followProfile(event.profileId, event.currentStatus, event.isPublicProfile)
            }

            is PostsEvent.WizardDismissed -> {
                // The early return leaves the whole handler, so the tour is not marked completed
                // when no feed is shown.
                val feedState = getState() as? FeedState.FeedPosts ?: return
                updateState { feedState.copy(isWizardVisible = false) }
                // Marking the tour completed is launched separately, so hiding the wizard does not
                // wait for it.
                viewModelScope.launch {
                    markTourCompletedUseCase.markTourCompleted()
                }
            }

            is PostsEvent.CommentClick -> {
                // openDrawer is true here and false for OpenComments below, which is the only
                // difference between the two navigations.
                setEffect { FeedEffect.NavigateToCommentsAction(event.postId, openDrawer = true) }
            }

            is PostsEvent.LikePost -> {
                // Launched, so the like request does not block the handler or the analytics call
                // that follows it.
                viewModelScope.launch { reactionsDelegate.onLikeClick(event) }
            }

            is PostsEvent.OpenPost -> {
                // Navigation is emitted as a one-off effect, so it is not replayed from state.
                setEffect { FeedEffect.NavigateToPostAction(event.postId) }
            }

            is PostsEvent.OpenLikes -> withContext(dispatcherProvider.defaultDispatcher) {
                postDelegate.openLikes(event.postId)
            }

            is PostsEvent.OpenProfile -> {
                // Opens the profile on the FEED tab; OpenPostDrawer opens the same profile on
                // HIGHLIGHTS.
                setEffect {
                    FeedEffect.NavigateToProfileAction(
                        profileId = event.profileId,
                        selectedTab = ProfileTab.FEED
                    )
                }
            }

            is PostsEvent.OpenPostDrawer -> {
                // Same navigation as OpenProfile but on the HIGHLIGHTS tab.
                setEffect {
                    FeedEffect.NavigateToProfileAction(
                        profileId = event.profileId,
                        selectedTab = ProfileTab.HIGHLIGHTS
                    )
                }
            }

            is PostsEvent.ShareClick -> postDelegate.sharePost(event.postId, event.sharingUrl)

            is PostsEvent.ShowMoreClicked -> {
                // Menu options need the user's own profile id from state, so nothing is shown
                // before FeedPosts exists.
                val feedState = getState() as? FeedState.FeedPosts ?: return
                // The own id and the post author's id are both passed, with the post details, so
                // the delegate can build the options for this post.
                val menuOptions = postDelegate.getPostMenuOptions(
                    feedState.userProfileUiModel.id,
                    event.profileId,
                    event.postId,
                    event.postUrl,
                    event.postType,
                    event.analyticsUserType,
                    event.position
                )
                // Stored in state until OnPostMenuDismissed clears them or a menu item is handled.
                updateState { feedState.copy(postMenuOptions = menuOptions) }
            }

            is PostsEvent.CopyBetslipAndReactClicked ->
                copyBetSlip(event.postId, event.betId, event.betslipId, false, true)

            is PostsEvent.CopyBetslipButtonClicked -> {
                // The flag is passed before copying, and the copy call then gets no liked post and
                // merge set to false.
                betSlipManager.updateFeedBets(event.shouldTrack)
                copyBetSlip(null, event.betId, event.betslipId, event.shouldTrack, false)
            }

            is PostsEvent.BetslipCleared -> {
                // Clears copied bets and resets the dialog to None, unlike the dismissal below,
                // which also tracks the popup.
                betSlipManager.clearCopiedBets()
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(copyBetslipDialogType = CopyBetslipDialogType.None) }
                }
            }

            is PostsEvent.CopyBetslipDialogDismissed -> {
                // Tracks the popup before clearing, so tracking runs while the copied bets are
                // still set.
                betSlipManager.trackPopupShown()
                betSlipManager.clearCopiedBets()
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(copyBetslipDialogType = CopyBetslipDialogType.None) }
                }
            }

            is PostsEvent.BetDeeplinkClick -> {
                // Read before the state check; the deeplink is opened and the reaction sent only
                // when FeedPosts is present.
                val postId = event.postId
                val deeplink = event.selection.deeplink
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    socialDeeplinkHelper.handleDeeplink(deeplink)
                    // The reaction result is ignored here; pinned and feed items are joined so
                    // that pinned posts can be found too.
                    postDelegate.reactToPost(postId, current.pinnedItems + current.feedListUiModel.feedItems)
                }
            }

            is PostsEvent.VideoDisposed -> playerPool.releasePlayer(event.playerKey)

            is PostsEvent.VideoPaused -> playerPool.pausePlayer(event.playerKey)

            is PostsEvent.DeeplinkClick -> {
                // Unlike BetDeeplinkClick, opening the link does not depend on the state or send a
                // reaction.
                socialDeeplinkHelper.handleDeeplink(event.deeplink)
            }

            is PostsEvent.OpenComments -> {
                // Same target as CommentClick but with openDrawer false.
                setEffect { FeedEffect.NavigateToCommentsAction(event.postId, openDrawer = false) }
            }

            is PostsEvent.InfoIconClick -> {
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    updateState { current.copy(awarenessDialogSource = event) }
                }
            }

            is PostsEvent.ReactClick -> {
                // The early return skips the reaction entirely when no feed is shown.
                val feedState = getState() as? FeedState.FeedPosts ?: return
                // On success, the reaction delegate is notified. On a redirection, the posts are
                // refreshed. Errors have no handler here.
                postDelegate.reactToPost(event.postId, feedState.pinnedItems + feedState.feedListUiModel.feedItems)
                    .onSuccess { reactionsDelegate.onReacted(event.postId) }
                    .onRedirection { _, _, _ -> postDelegate.triggerRefresh() }
            }

            is PostsEvent.ClearVideoHighlightsCache -> {
                // The item list is computed on the default dispatcher from the state read at event
                // time, and that snapshot is then copied into the update.
                val feedState = getState()
                if (feedState is FeedState.FeedPosts) {
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        val updatedItems = feedState.itemsWithoutVideoHighlightsCache(event.postId)
                        updateState { feedState.copy(feedListUiModel = feedState.feedListUiModel.copy(feedItems = updatedItems)) }
                    }
                }
            }

            is PostsEvent.FetchVideoUrl -> {
                // The event's highlightId is passed as the postId argument.
                handleFetchVideoUrl(event.highlightId, event.highlightIndexToPlay)
            }

            is PostsEvent.ClearPostErrors -> {
                // Does nothing unless the playback cache holds a selected pill index for this
                // player key; that index picks the errors to clear.
                val feedState = getState()
                if (feedState is FeedState.FeedPosts) {
                    videoPlaybackManager.getSelectedPillIndex(event.playerKey)?.let { pillIndex ->
                        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                            // Computed off the main dispatcher from the state captured before the
                            // launch.
                            val updatedItems = feedState.itemsWithClearedErrors(event.postId, pillIndex)
                            updateState { feedState.copy(feedListUiModel = feedState.feedListUiModel.copy(feedItems = updatedItems)) }
                        }
                    }
                }
            }

            is PostsEvent.SetExpiredVideoUrlError -> {
                // Marks the highlight's URL as expired; this is the same update that
                // fetchVideoUrlAndUpdate applies on a redirection.
                val feedState = getState()
                if (feedState is FeedState.FeedPosts) {
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        // Computed on the default dispatcher, then applied as a copy of the
                        // captured state.
                        val updatedItems =
                            feedState.itemsWithExpiredVideoUrlError(event.highlightId, event.highlightIndexToPlay)
                        updateState { feedState.copy(feedListUiModel = feedState.feedListUiModel.copy(feedItems = updatedItems)) }
                    }
                }
            }

            is PostsEvent.DeletePost -> postDelegate.deletePost(event.postId, event.isConfirmed)

            else -> {}
        }
    }

    // Runs in two steps. First, it marks the highlight as loading: the items are computed on the
    // default dispatcher and written on the main dispatcher. Then it fetches the URL, and
    // fetchVideoUrlAndUpdate re-reads the state.
    private suspend fun handleFetchVideoUrl(postId: Int, highlightIndexToPlay: String) {
        val current = getState()
        if (current !is FeedState.FeedPosts) return
        val updatedItems = withContext(dispatcherProvider.defaultDispatcher) {
            current.itemsWithVideoLoading(postId, highlightIndexToPlay)
        }
        withContext(dispatcherProvider.mainDispatcher) {
            updateState { current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = updatedItems)) }
        }
        // Called after the loading marker is written, so the UI shows loading while the request is
        // in flight.
        fetchVideoUrlAndUpdate(postId, highlightIndexToPlay)
    }

    private suspend fun fetchVideoUrlAndUpdate(postId: Int, highlightIndexToPlay: String) {
        // The Int id is passed as a String. On success, the URL is stored in the matching item. On
        // a redirection, the item gets the expired-URL error. Each branch re-reads the state.
        getVideoUrlUseCase.getVideoUrl(postId.toString(), highlightIndexToPlay)
            .onSuccess { videoUrl ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    val updatedItems = current.itemsWithVideoUrl(postId, highlightIndexToPlay, videoUrl)
                    updateState { current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = updatedItems)) }
                }
            }
            .onRedirection { _, _, _ ->
                (getState() as? FeedState.FeedPosts)?.let { current ->
                    val updatedItems = current.itemsWithExpiredVideoUrlError(postId, highlightIndexToPlay)
                    updateState { current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = updatedItems)) }
                }
            }
    }

    // Collects on the default dispatcher and keeps the shown profile in step. Emissions are
    // skipped while the state is not FeedPosts or when the profile is null.
    private fun observeOwnProfile() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            getMyProfileUseCase.getProfileModel()
                .collectLatest { myProfile ->
                    val current = getState() as? FeedState.FeedPosts ?: return@collectLatest
                    myProfile?.let {
                        updateState { current.copy(userProfileUiModel = profileUiModelMapper.mapProfile(myProfile, emptyList(), null, false)) }
                    }
                }
        }
    }

    // The first visible emission triggers the privacy content fetch and then the feed fetch, one
    // after the other; later emissions do nothing.
    private fun observeHostVisibility() {
        viewModelScope.launch {
            socialHostVisibilityHelper.isSocialHostVisible()
                .collectLatest { isVisible ->
                    if (isVisible && isFirstLoad) {
                        // Cleared before the suspending calls, so a repeated visible emission
                        // cannot start a second initial load.
                        isFirstLoad = false
                        fetchPrivacyContent()
                        fetchFeedData()
                    }
                }
        }
    }

    // Each error from the post delegate is turned into a reaction error on the matching feed item.
    private fun observePostReactionErrors() {
        viewModelScope.launch {
            postDelegate.errors
                .collectLatest { error ->
                    (getState() as? FeedState.FeedPosts)?.let { current ->
                        updateState {
                            current.copy(feedListUiModel = current.feedListUiModel.copy(feedItems = current.itemsWithReactionError(error)))
                        }
                    }
                }
        }
    }

    // Reaction errors from the reaction delegate become error toasts through the same effect used
    // for bet copy messages.
    private fun observeLocalEffects() {
        viewModelScope.launch {
            userReactionDelegate.reactionErrors
                .collectLatest { reactionError ->
                    showToast(reactionError.message, ToastType.ERROR)
                }
        }
    }

    // Loading states go to handleLoadingState. Loaded pages have their posts mapped with the
    // relationshipStatuses snapshot and copied into an ArrayList. Pinned posts are passed
    // unmapped, because handleSuccessData maps them only for the first page. Other states are
    // ignored.
    private fun startPagination() {
        viewModelScope.launch {
            pagination.paginationState
                .collect { paginationState ->
                    when (paginationState) {
                        is PaginationState.Loading -> handleLoadingState(paginationState)

                        is PaginationState.Loaded -> handleSuccessData(
                            paginationState.isFirstPage,
                            ArrayList(feedUiModelMapper.mapFeedItems(paginationState.data.posts, relationshipStatuses)),
                            paginationState.data.pinnedPosts
                        )

                        else -> {}
                    }
                }
        }
    }

    // The override explicitly forwards the error to socialHandler.
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }

    // Does nothing unless FeedPosts is present; it is used both by dialog dismissal and by privacy
    // acknowledgement.
    fun hideAwarenessDialog() {
        val current = getState() as? FeedState.FeedPosts ?: return
        updateState { current.copy(isAwarenessDialogVisible = false) }
    }

    // An initial load replaces the whole state with Loading. Otherwise the current FeedPosts gets
    // isLoadingMorePosts set to true, and handleSuccessData clears it when the page arrives.
    fun handleLoadingState(paginationState: PaginationState.Loading) {
        if (paginationState.isInitialLoad) {
            updateState { FeedState.Loading }
            return
        }
        val current = getState() as? FeedState.FeedPosts ?: return
        updateState { current.copy(feedListUiModel = current.feedListUiModel.copy(isLoadingMorePosts = true)) }
    }

    // Maps each pinned post with the PINNED_SECTION caller. It drops unknown models and anything
    // that is not a BasePostModel, then wraps the remaining posts in one
    // PinnedPostsSectionUiModel. For example, 3 pinned posts with one unknown give a single
    // section holding 2 posts.
    fun mapPinnedPosts(data: List<FeedItem2>): List<FeedItem> {
        // Empty input returns early, so the config is not read.
        if (data.isEmpty()) return emptyList()
        // Either config may be null, and it is then passed to the mapper as null.
        val feedPostConfig = socialUserHelper.getConfig()?.feedConfig?.postConfig
        val feedCommentConfig = socialUserHelper.getConfig()?.feedConfig?.commentConfig

        val pinnedPosts = data
            .map {
                feedUiModelMapper.mapFeed(
                    it, feedPostConfig, feedCommentConfig,
                    caller = PostCaller.PINNED_SECTION
                )
            }
            .filterNot { it == UnknownFeedUiModel || it == UnknownPostUiModel }
            .filterIsInstance<BasePostModel>()

        // When every post was filtered out, no empty section is added.
        return if (pinnedPosts.isNotEmpty()) listOf(
            PinnedPostsSectionUiModel(pinnedPosts)
        ) else emptyList()
    }

    // Copies a bet slip; when merging with a liked post, the copy goes ahead only after a
    // successful reaction. Without merge or without a liked post, it copies directly. Otherwise
    // the bet is tracked first, and if the reaction does not succeed it is untracked again.
    suspend fun copyBetSlip(
        likedPostId: Int?,
        betId: String,
        betslipId: String,
        shouldTrack: Boolean,
        mergeWithCurrentBetslip: Boolean
    ) {
        (getState() as? FeedState.FeedPosts)?.let { current ->
            updateState { current.copy(copyBetslipDialogType = CopyBetslipDialogType.None) }
        }
        // Re-read after the reset above, so the copy works from the state that has the dialog
        // cleared.
        val current = getState() as? FeedState.FeedPosts ?: return
        val feedPosts = current.feedListUiModel
        val pinnedPosts = current.pinnedItems
        // A null likedPostId takes the direct path even when merge was requested.
        if (!mergeWithCurrentBetslip || likedPostId == null) {
            betSlipManager.handleCopyBetslip(
                pinnedPosts + feedPosts.feedItems,
                betId,
                betslipId,
                shouldTrack,
                mergeWithCurrentBetslip,
                {},
                { text, type -> showToast(text, type) }
            )
            // The direct path never touches the copied-bet tracking used below.
            return
        }

        // Tracked before the reaction request; the tracking is undone below when the reaction does
        // not succeed.
        betSlipManager.trackCopiedBet(betId, betslipId)

        // Set only inside the success callback. An error or a redirection leaves it false, which
        // leads to untrackCopiedBet.
        var isSuccess = false
        postDelegate.reactToPost(likedPostId, pinnedPosts + feedPosts.feedItems)
            .onSuccess {
                isSuccess = true
                betSlipManager.handleCopyBetslip(
                    current.pinnedItems + current.feedListUiModel.feedItems,
                    betId,
                    betslipId,
                    shouldTrack,
                    mergeWithCurrentBetslip,
                    {},
                    { text, type -> showToast(text, type) }
                )
            }
            .onRedirection { _, _, _ -> postDelegate.triggerRefresh() }

        if (!isSuccess) {
            betSlipManager.untrackCopiedBet(betId, betslipId)
        }
    }

    // Wraps every toast in ShowCopyToastAction, including the reaction error toasts from
    // observeLocalEffects.
    fun showToast(text: UiText, type: ToastType) {
        setEffect { FeedEffect.ShowCopyToastAction(text, type) }
    }

    // The dialog is hidden at once. Acknowledging and then clearing the session run in order in a
    // launched coroutine, so callers do not wait for them.
    fun updatePrivacyAcknowledged() {
        hideAwarenessDialog()
        viewModelScope.launch {
            updatePrivacyAcknowledgeUseCase.acknowledge()
            socialUserHelper.clearSession()
        }
    }

    // Tracks a ScreenShown action outside handleEvent. It uses the selected filter and the parent
    // found among the filter items, and logs both before tracking.
    fun trackScreenShown() {
        // The local value shadows the filterState property for the rest of this method.
        val filterState = filterState.value
        val selectedFilter = filterState.selectedFilter
        val parentFilter = socialFilterHelper.findParentFilter(filterState.items, selectedFilter)

        Logger3.logInfo(
            "FeedViewModel",
            "Sending ScreenShown event with filter: $selectedFilter and parent: $parentFilter"
        )

        val screenShownEvent = FeedAction2.ScreenShown(
            pillDescription = selectedFilter,
            dropDownFilter = parentFilter
        )

        analyticsHelper.track(
            event = screenShownEvent,
            effect = getState(),
            mapper = feedAnalyticsMapper
        )
    }

    // Clears the iframe engine pool before the base cleanup runs.
    override fun onCleared() {
        iFrameEnginePool.clear()
        super.onCleared()
    }

}

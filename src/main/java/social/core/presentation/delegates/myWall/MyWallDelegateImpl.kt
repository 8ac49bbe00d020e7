/*
 * Manages the state of one profile's own wall. It loads pages of posts through SocialPagination,
 * maps them into feed items and publishes a MyWallState through a StateFlow. One-off MyWallActions
 * such as navigation, bottom sheets and dialogs go out over a Channel. observeMyWallData must be
 * running for page results, reaction events, post delegate events and badge updates to reach the
 * state. loadMyWall sets profileId, starts the first fetch and then stays suspended, relaying
 * copy-betslip dialog types. onAction and handleGenericPostEvent turn UI events into pagination
 * calls, actions, video pool calls, analytics and betslip copying.
 */
package social.core.presentation.delegates.myWall

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.core.analytics.common.BettingActivityAnalyticsEvent
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.ResultWrapper
import social.core.domain.pagination.SocialPagination
import social.core.helpers.onSuccess
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.delegates.post.PostDelegate
import social.core.presentation.delegates.reaction.ReactionDelegate
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.reaction.ReactionsDelegateImpl
import social.core.presentation.helpers.CopyBetslipHelper
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.mappers.post.PostMenuOptionsMapper
import social.core.presentation.mappers.post.PostUiModelMapper
import social.core.presentation.models.feed.FeedListUiModel
import social.core.presentation.models.feed.FeedItem
import social.helpers.analytics.EventTracker
import social.helpers.analytics.ReactionEventMapper
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.usecases.GetPostsUseCase
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.models.ProfileHeaderItem
import social.ui.components.posts.bet.CopyBetslipDialogType
import social.ui.components.posts.common.PostsEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener

/**
 * Every ReactionDelegate member is forwarded to userReactionDelegate. Feed reaction events go
 * through the separate reactionsDelegate instead. Both delegates and postDelegate are internal, so
 * other code in the same module can reach them directly.
 */
class MyWallDelegateImpl(
    private val getProfilePostsUseCase: GetPostsUseCase,
    private val postUiModelMapper: PostUiModelMapper,
    private val reactionsAnalyticsEventsMapper: ReactionEventMapper,
    internal val userReactionDelegate: ReactionDelegate,
    internal val reactionsDelegate: ReactionsDelegateImpl,
    internal val postDelegate: PostDelegate,
    private val analyticsEngine: AnalyticsEventListener,
    private val betSlipManager: CopyBetslipHelper,
    private val socialDeeplinkHelper: DeepLinkHandler,
    private val playerPool: RaltefenPlayerVideoPool,
    private val profileUiModelMapper: ProfileUiModelMapper,
    private val analyticsHelper: EventTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository,
) : ReactionDelegate by userReactionDelegate {

    /**
     * Read by onRequestData on every page request, so the value set by loadMyWall applies to all
     * later fetches. A null id from the caller is stored as 0.
     */
    internal var profileId: Long = 0
    /**
     * The request lambda ignores its second argument and asks getProfilePostsUseCase for the given
     * page of the current profileId. Results arrive on myWallPagination.state, which only
     * observeMyWallPaginationState collects.
     */
    private val myWallPagination = SocialPagination(
        paginationConfig = PaginationConfig(20, 1),
        onRequestData = { page, _ -> getProfilePostsUseCase(profileId, page) },
    )

    /**
     * Starts as Loading. The first Success turns it into MyWall, and Empty or Failure turn it into
     * Empty or Error. Many branches below act only while it is MyWall.
     */
    internal val _state = MutableStateFlow<MyWallState>(MyWallState.Loading)
    val state: StateFlow<MyWallState> = _state

    /**
     * Created without a capacity, so each send suspends until a collector of actionsFlow takes the
     * action. receiveAsFlow hands each action to a single collector.
     */
    internal val actions = Channel<MyWallAction>()
    val actionsFlow: Flow<MyWallAction> = actions.receiveAsFlow()

    /**
     * A StateFlow drops a value equal to the current one, so setting the same dialog type twice is
     * relayed only once by the collector in loadMyWall.
     */
    private val copyBetslipDialogTypeState = MutableStateFlow<CopyBetslipDialogType>(CopyBetslipDialogType.None)

    /**
     * Does nothing unless the state is already MyWall, so on the first page the flag is dropped.
     * Example: a first Success arrives while the state is Loading; nothing changes here, and the
     * MyWall built later starts from the model's own default.
     */
    fun updateMyWallState(isLoadingMorePosts: Boolean) {
        val currentState = state.value
        if (currentState is MyWallState.MyWall) {
            _state.value = currentState.copy(
                feedListItems = currentState.feedListItems.copy(isLoadingMorePosts = isLoadingMorePosts),
            )
        }
    }


    /**
     * Runs on the default dispatcher. profileId is updated before the guard, so a second call with
     * a different id changes the id used by later page requests but does not reload the wall.
     */
    suspend fun loadMyWall(profileId: Long?) =
        withContext(dispatcherProvider.defaultDispatcher) {
            this@MyWallDelegateImpl.profileId = profileId ?: 0L

            // Once posts are shown, the initial fetch and the dialog relay are both skipped. A
            // later call therefore returns at once instead of suspending.
            if (state.value is MyWallState.MyWall) {
                return@withContext
            }

            myWallPagination.fetchData(isInitialLoad = true)
            // collect on a StateFlow never completes, so this call suspends until the caller's
            // coroutine is cancelled. Each distinct dialog type is sent on as a
            // CopyBetSlipDialogType action, and trackPopupShown runs for every type but None.
            copyBetslipDialogTypeState.collect { type ->
                actions.send(MyWallAction.CopyBetSlipDialogType(type))
                if (type != CopyBetslipDialogType.None) betSlipManager.trackPopupShown()
            }
        }

    /**
     * coroutineScope waits for all six children, and each one collects an endless flow. The call
     * therefore suspends until it is cancelled, and a failure in any collector cancels the others.
     */
    suspend fun observeMyWallData() = coroutineScope {
        launch { observeMyWallPaginationState() }
        // Each reaction event is handled on the default dispatcher through handleReactionEvent.
        launch { reactionsDelegate.eventFlow.collect { handleReactionEvent(it) } }
        // Post delegate events share the rendezvous channel, so they are delivered in order with
        // this delegate's own actions and wait for the same collector.
        launch { postDelegate.uiEvents.collect { actions.send(it) } }
        launch { postDelegate.refreshVideoPlayer.collect { playerPool.pauseVideo(it) } }
        launch { postDelegate.listenToTopBetAnalyticsEvent.collect { analyticsEngine.onEvent(it) } }
        launch {
            // Badge updates are dropped until a MyWall state exists. The first MyWall instead
            // reads ownerBadgesState.value directly when it is built below.
            socialUserHelper.ownerBadgesState.collectLatest { myBadges ->
                val myWallState = state.value
                if (myWallState is MyWallState.MyWall) _state.value =
                    myWallState.copy(ownerBadges = myBadges)
            }
        }
    }

    /**
     * Turns each pagination result into wall state. An Empty result replaces the whole state, even
     * when posts were already on screen.
     */
    suspend fun observeMyWallPaginationState() = myWallPagination.state.collect { data ->
        when (data) {
            is ResultWrapper.Empty -> _state.value = MyWallState.Empty
            is ResultWrapper.Failure -> {
                // A failure after content exists keeps the posts and only records paginationError.
                // Before that, it replaces the screen with Error.
                val currentState = state.value
                _state.value = if (currentState is MyWallState.MyWall) {
                    currentState.copy(paginationError = data.error.message)
                } else {
                    MyWallState.Error(data.error.message)
                }
            }

            is ResultWrapper.Success -> {
                // The loading-more flag is set to this page's hasNextItems before the new posts
                // are merged.
                updateMyWallState(data.data.hasNextItems)
                val posts = data.data.items.map { post -> postUiModelMapper.mapToPostUiModel(post) }
                // onRefresh is passed as true for every page, not only the first.
                postDelegate.handlePostAnalytics(posts, AnalyticsPageType.ME, onRefresh = true)

                // update applies the change atomically against other writers such as the badge
                // collector. Its lambda may run more than once if another write intervenes.
                _state.update { currentState ->
                    when (currentState) {
                        is MyWallState.MyWall -> {
                            // distinctBy keeps the first occurrence. Example: shown posts A and B
                            // plus a new page of B and C gives A, B, C, and the older B model
                            // stays.
                            val newPosts = (currentState.feedListItems.feedItems + posts)
                                .distinctBy { it.uniqueId }
                            // Paging continues while a page returns any items; hasNextItems from
                            // the result is not used here. Example: a page of 3 posts keeps the
                            // listener, and a following empty page switches to FooterSeeMore.
                            val canLoadMorePosts = data.data.items.isNotEmpty()

                            // The PostsLoadListener item at the end is what triggers the next
                            // page. Once paging stops, FooterSeeMore goes at the end of the list
                            // instead.
                            val feedListItem = if (canLoadMorePosts) {
                                newPosts + FeedItem.PostsLoadListener
                            } else {
                                newPosts + FeedItem.FooterSeeMore
                            }

                            currentState.copy(
                                feedListItems = currentState.feedListItems.copy(
                                    feedItems = feedListItem,
                                    state = FeedListUiModel.State.Content,
                                    selectedProfileId = profileId,
                                ),
                                hasNextItems = canLoadMorePosts,
                                paginationError = null,
                            )
                        }

                        else -> {
                            // The first-page branch appends the load listener only when the page
                            // had items. It adds no footer when the page is empty.
                            val canLoadMorePosts = data.data.items.isNotEmpty()
                            val feedListItem =
                                if (canLoadMorePosts) posts + FeedItem.PostsLoadListener else posts

                            MyWallState.MyWall(
                                feedListItems = FeedListUiModel(
                                    state = FeedListUiModel.State.Content,
                                    feedItems = feedListItem,
                                    shouldScrollToTop = false,
                                    selectedProfileId = profileId,
                                ),
                                hasNextItems = canLoadMorePosts,
                                commentSent = false,
                                ownerBadges = socialUserHelper.ownerBadgesState.value,
                            )
                        }
                    }
                }
            }

            // Loading changes nothing, so posts already shown stay visible while a page is being
            // fetched.
            ResultWrapper.Loading -> Unit
        }
    }

    /**
     * Routes screen actions; any action not listed is ignored.
     */
    suspend fun onAction(action: MyWallAction) {
        when (action) {
            is MyWallAction.OnGenericPostEvent -> handleGenericPostEvent(action.postEvent)
            is MyWallAction.OnLoadMorePosts -> myWallPagination.fetchData(isInitialLoad = false)
            is MyWallAction.OnPostMenuItemClick -> postDelegate.handlePostMenuClick(
                option = action.option,
                postUrl = action.postUrl,
                postId = action.postId,
                postType = action.postType,
                ctaCount = action.ctaCount,
                postOwnerType = action.postOwnerType,
            )

            is MyWallAction.OpenBottomSheet -> actions.send(
                MyWallAction.OpenBottomSheet(
                    bottomSheetType = action.bottomSheetType,
                    menuOptions = action.menuOptions
                )
            )

            is MyWallAction.ClearBetslip -> {
                // The popup choice is tracked before copying. No postId is passed and
                // updatePostCta is false, so no CTA counter is updated; the BetslipCleared event
                // below takes the same path.
                betSlipManager.trackPopupChoice(action.mergeWithCurrentBetslip)
                copyBetslip(
                    betId = action.betId,
                    betslipId = action.betslipId,
                    mergeWithCurrentBetslip = action.mergeWithCurrentBetslip,
                    updatePostCta = false,
                )
            }

            is MyWallAction.OnProfilePostsRefreshClicked -> refreshMyWall(showState = true)
            else -> Unit
        }
    }

    /**
     * Moves reaction handling onto the default dispatcher before passing the event to
     * reactionsDelegate.
     */
    private suspend fun handleReactionEvent(event: ReactionIntent) =
        withContext(dispatcherProvider.defaultDispatcher) {
            reactionsDelegate.reactToFeedEvent(event)
        }

    private suspend fun handleGenericPostEvent(event: PostsEvent) {
        when (event) {
            is PostsEvent.PostsRefreshClicked -> {
                // Marks the list as loading more and clears hasNextItems. It then requests the
                // next page rather than restarting paging as refreshMyWall does.
                val currentState = state.value
                if (currentState is MyWallState.MyWall) {
                    _state.value = currentState.copy(
                        feedListItems = currentState.feedListItems.copy(
                            isLoadingMorePosts = true,
                        ),
                        hasNextItems = false,
                    )
                }
                myWallPagination.fetchData(isInitialLoad = false)
            }

            is PostsEvent.OpenPostDrawer -> {
                // isOwnPost is true only when the signed-in social profile exists and its id
                // equals this wall's profileId. With no profile it is false.
                val options = PostMenuOptionsMapper.createMenuOptions(
                    isOwnPost = socialUserHelper.getSocialProfile()?.id == profileId,
                    postId = event.postId,
                    postUrl = event.postUrl,
                    postType = event.postType,
                    postOwnerType = event.analyticsUserType,
                    ctaCount = event.ctaCount,
                    feedConfig = postDelegate.socialUserHelper.getConfig()?.feedConfig,
                )
                // Posts the menu with ProfileHeaderItem.EmptyItem as the sheet type, the same
                // action shape that onAction re-sends for OpenBottomSheet.
                actions.send(
                    MyWallAction.OpenBottomSheet(
                        bottomSheetType = ProfileHeaderItem.EmptyItem,
                        menuOptions = options
                    )
                )
            }

            is PostsEvent.PauseVideo -> playerPool.pauseVideo(event.postId)

            is PostsEvent.FollowClick -> postDelegate.followProfile(
                uid = event.profileId,
                relationshipStatus = event.currentStatus,
                isPublicProfile = event.isPublicProfile
            )

            is PostsEvent.OpenProfile -> actions.send(MyWallAction.OpenProfile(profileId = event.profileId))

            is PostsEvent.OpenPost -> {
                // Opening a post and tapping comment both send OpenComment with the same flag.
                // OpenComments sends NavigateToComments instead.
                actions.send(MyWallAction.OpenComment(event.postId, true))
            }

            is PostsEvent.LikePost -> withContext(dispatcherProvider.defaultDispatcher) {
                // Like events follow the same path as reaction events, on the default dispatcher.
                reactionsDelegate.reactToFeedEvent(event.intent)
            }

            is PostsEvent.CommentClick -> {
                actions.send(MyWallAction.OpenComment(event.postId, true))
            }

            is PostsEvent.OpenComments -> {
                actions.send(MyWallAction.NavigateToComments(event.postId))
            }

            is PostsEvent.OpenLikes -> withContext(dispatcherProvider.defaultDispatcher) {
                actions.send(MyWallAction.OpenLikes(event.postId))
            }

            is PostsEvent.GenericCtaClick -> {
                // The deep link is followed only after updateCtaCounter reports success, and only
                // while posts are shown.
                val currentState = state.value
                if (currentState !is MyWallState.MyWall) return
                postDelegate.updateCtaCounter(
                    postId = event.postId,
                    posts = currentState.feedListItems.feedItems
                ).onSuccess {
                    socialDeeplinkHelper.handleLink(event.deeplink)
                }
            }

            is PostsEvent.ShowHighlights -> actions.send(
                MyWallAction.OpenHighlishts,
            )

            is PostsEvent.PlayClicked -> {
                // Unlike GenericCtaClick, the game link opens first, and the counter result is not
                // checked.
                val currentState = state.value
                if (currentState is MyWallState.MyWall) {
                    socialDeeplinkHelper.handleLink(event.casinoGameUiModel.deeplink)
                    postDelegate.updateCtaCounter(
                        postId = event.postId,
                        posts = currentState.feedListItems.feedItems
                    )
                }
            }

            is PostsEvent.OpenLink -> {
                socialDeeplinkHelper.handleLink(null)
                throw NullPointerException()
            }

            is PostsEvent.ShareClick -> actions.send(
                MyWallAction.OpenShare(
                    url = event.url,
                ),
            )

            is PostsEvent.ToggleVideo -> playerPool.toggleVideo(event.postId)

            is PostsEvent.CopyBetslipButtonClicked -> {
                // The label depends on who owns the post: OWNER_PROFILE gets the rebet label, and
                // every other user type gets the copy-bet label.
                analyticsEngine.onEvent(
                    BettingActivityAnalyticsEvent().apply {
                        setEventAction("Add to Bet Slip")
                        setEventLabel(
                            when (event.analyticsUserType) {
                                AnalyticsUserType.OWNER_PROFILE -> "Social Home Post CTA Button Rebet"
                                else -> "Social Home Post CTA Button Copy Bet"
                            },
                        )
                        setBetType(event.betType)
                        setPostType(event.postType.postNameAnalytics)
                    },
                )
                // This is the only copy path that passes a postId with updatePostCta true, so the
                // post's CTA counter is updated after the copy.
                copyBetslip(
                    postId = event.postId,
                    betId = event.betId,
                    betslipId = event.betslipId,
                    mergeWithCurrentBetslip = false,
                    updatePostCta = true,
                )
            }

            is PostsEvent.BetAnalysisCtaClick -> postDelegate.handleBetAnalysisCtaClick(
                postId = event.postId,
                isInteractingWithPostCta = event.shouldTrackFullView,
            )

            is PostsEvent.BetslipCleared -> {
                betSlipManager.trackPopupChoice(event.mergeWithCurrentBetslip)
                copyBetslip(
                    betId = event.betId,
                    betslipId = event.betslipId,
                    mergeWithCurrentBetslip = event.mergeWithCurrentBetslip,
                    updatePostCta = false,
                )
            }

            // Clears copied bets and resets the dialog to None. The relay in loadMyWall then sends
            // a None action without calling trackPopupShown.
            PostsEvent.CopyBetslipDialogDismissed -> {
                betSlipManager.clearCopiedBets()
                copyBetslipDialogTypeState.value = CopyBetslipDialogType.None
            }

            // Same as dismissal, but trackPopupShown is called first.
            PostsEvent.CopyBetslipDialogCanceled -> {
                betSlipManager.trackPopupShown()
                betSlipManager.clearCopiedBets()
                copyBetslipDialogTypeState.value = CopyBetslipDialogType.None
            }

            else -> Unit
        }
    }

    /**
     * With showState true, the state becomes Loading. The next Success then takes the non-MyWall
     * branch and builds a fresh list instead of appending to the old one. Pending post ids are
     * cleared before the fetch.
     */
    private suspend fun refreshMyWall(showState: Boolean) {
        if (showState) _state.value = MyWallState.Loading
        postDelegate.setPendingPostIds(emptySet())
        myWallPagination.fetchData(isInitialLoad = true)
    }

    /**
     * Does nothing unless posts are shown. The helper receives a snapshot of the current feed
     * items and the mutateState and showError callbacks, so it can change the wall state itself.
     */
    private suspend fun copyBetslip(
        betId: String,
        betslipId: String,
        mergeWithCurrentBetslip: Boolean,
        updatePostCta: Boolean,
        postId: Int? = null,
    ) {
        val currentState = state.value
        if (currentState !is MyWallState.MyWall) return

        betSlipManager.handleCopyBetslip(
            feedItems = currentState.feedListItems.feedItems,
            betId = betId,
            betSlipId = betslipId,
            mergeWithCurrentBetslip = mergeWithCurrentBetslip,
            updatePostCta = updatePostCta,
            ::mutateState,
            ::showError,
        )

        // The counter is updated only when the caller asked for it and supplied a post id.
        if (updatePostCta && postId != null) {
            postDelegate.updateCtaCounter(
                postId = postId,
                posts = currentState.feedListItems.feedItems
            )
        }
    }

    /**
     * Gives the betslip helper atomic access to the state through the same update used for page
     * merges.
     */
    private fun mutateState(mutation: (MyWallState) -> MyWallState) {
        _state.update(mutation)
    }

    /**
     * With posts shown, the error appears as a dialog type inside MyWall. Otherwise the whole
     * state becomes Error.
     */
    private fun showError(message: String) {
        mutateState {
            when (it) {
                is MyWallState.MyWall -> it.copy(copyBetSlipDialogType = CopyBetslipDialogType.Error(message))
                else -> MyWallState.Error(message)
            }
        }
    }

    /**
     * The new type is sent on as an action only while a loadMyWall call is suspended in its
     * collector.
     */
    fun setCopyBetslipDialogType(type: CopyBetslipDialogType) {
        copyBetslipDialogTypeState.value = type
    }
}

/*
 * Drives a profile's activity feed: it pages activity records from a use case through
 * SocialPagination, turns each pagination state into a UserActivityViewState in uiState, and turns
 * UI actions into one-off UserActivityEffect values on actionEvents. handleUserActivityEvents is
 * the entry point for every action. A filter change resets uiState to Loading and then refreshes
 * pagination, and the loader reads the filters back from uiState. observeUserActivity must be
 * collecting for results to reach uiState, and loadUserActivities sets the profile id before the
 * first fetch. Play-game and rebet clicks also go to trackUserActivityEvent, which caches
 * analytics events and sends them in batches.
 */
package social.core.presentation.delegates.userActivity

import renlaFen.presentation.PresentationHelpers
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.core.domain.models.events.EventCategory
import social.core.domain.models.events.EventItemType
import social.core.domain.models.events.EventPage
import social.core.domain.models.events.EventParentItemType
import social.core.domain.models.events.EventType
import social.core.domain.models.events.SocialEvent
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.PaginationState
import social.core.domain.pagination.SocialPagination
import social.core.domain.usecases.activity.UserActivitiesUseCase
import social.core.presentation.delegates.userActivity.models.UserActivityUiModel
import social.core.presentation.helpers.CopyBetslipHelper
import social.core.presentation.helpers.events.EventCacheManager
import social.core.presentation.helpers.events.EventSender
import social.core.presentation.mappers.activity.ActivityTimeMapper
import social.core.presentation.mappers.activity.ActivityUiModelMapper
import social.core.presentation.models.activity.ActivityType
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.TimelineActivityUiModel
import social.core.presentation.models.activity.UnknownUserActivity
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.usecases.GetPrePostDataUseCase
import social.profile.presentation.mappers.UserActivityMapper
import social.profile.presentation.models.ProfileHeaderItem
import social.ui.components.posts.bet.CopyBetslipDialogType

/**
 * Holds the feed state for one profile screen; the mappers, betslip helper and event sender do the
 * actual mapping, copying and sending.
 */
class UserActivityDelegateImpl(
    private val socialUserHelper: SocialUserRepository,
    private val getActivitiesUseCase: UserActivitiesUseCase,
    internal val userActivityUiModelMapper: UserActivityMapper,
    private val userActivityModelMapper: ActivityUiModelMapper,
    private val saveUserActivityUseCase: GetPrePostDataUseCase,
    private val socialDeeplinkHelper : DeepLinkHandler,
    private val userActivityEventMapper: ActivityTimeMapper,
    private val betSlipManager: CopyBetslipHelper,
    private val eventCacheManager: EventCacheManager,
    private val userActivityFilterHelper: PresentationHelpers,
    private val eventSender: EventSender,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Stays 0 until loadUserActivities runs, which also stores 0 for a null id. The pagination
     * loader reads it on every fetch, so each page uses the id current at fetch time.
     */
    var userProfileId: Long = 0

    var childToggleChecked: Boolean = false

    /**
     * Every state variant carries selectedFilters, so the chosen filters survive the moves between
     * Loading, Error and UserActivity.
     */
    private val _uiState = MutableStateFlow<UserActivityViewState>(
        UserActivityViewState.Loading(selectedFilters = emptyList()))

    val uiState = _uiState

    /**
     * Page size comes from config and falls back to 20. The loader lambda reads the size and
     * filters again on each call, so a config or filter change applies to the next fetch without
     * rebuilding the pagination.
     */
    private val activitiesPagination = SocialPagination(
        PaginationConfig(
            pageSize = socialUserHelper.getConfig()?.profileConfig?.activitiesConfig?.pageSize ?: 20, // Default to 20 if null
            thresholdFromEnd = 1
        )
    ) { page, _ ->
        val pageSize = socialUserHelper.getConfig()?.profileConfig?.activitiesConfig?.pageSize ?: 20

        // Filters are read from uiState when the fetch runs, which is why updateFilters must write
        // the new Loading state before it calls refresh.
        val filters = uiState.value.selectedFilters.map { it.id }

        getActivitiesUseCase.getActivities(
            userProfileId,
            filters,
            page,
            pageSize
        )
    }

    /**
     * Computed once at construction. With both flags on, every FilterType is offered; with only
     * sportsbook on, OpenBets and SettledBets; with only casino on, CasinoActivities and
     * CasinoWins. A missing config gives an empty list.
     */
    internal val filterTypes: List<FilterType> = socialUserHelper.getConfig()?.profileConfig?.activitiesConfig.let { activitiesConfig ->
        when {
            activitiesConfig == null ->  emptyList()
            activitiesConfig.casinoEnabled && activitiesConfig.sportsBookEnabled ->  FilterType.entries
            activitiesConfig.sportsBookEnabled ->  listOf(FilterType.OpenBets, FilterType.SettledBets)
            activitiesConfig.casinoEnabled ->  listOf(FilterType.CasinoActivities, FilterType.CasinoWins)
            else -> emptyList()
        }
    }

    /**
     * A SharedFlow with no replay or buffer: an emit with no collector is dropped, and with a
     * collector it suspends until the collector takes the value.
     */
    private val _actionEvents = MutableSharedFlow<UserActivityEffect>()
    val actionEvents = _actionEvents

    /**
     * Holds the latest dialog type set by the betslip helper's callback; loadUserActivities
     * forwards each change as an effect. Setting the same value twice emits only once.
     */
    private val _copyBetslipDialogTypeState = MutableStateFlow<CopyBetslipDialogType>(CopyBetslipDialogType.None)

    /**
     * Each branch handles one action kind; several of them suspend on emit until the UI collects
     * the effect.
     */
    suspend fun handleUserActivityEvents(userActivityEvent: UserActivityAction) {
        when (userActivityEvent) {
            is UserActivityAction.OnActivityCreatePost -> {
                // The activity is saved before the navigation effect is emitted, so the save
                // always happens first.
                withContext(dispatcherProvider.defaultDispatcher) {
                    saveUserActivityUseCase.saveUserActivity(
                        userActivityModelMapper.mapToUserActivityItem(userActivityEvent.userActivity)
                    )

                    val createPostState = when(userActivityEvent.userActivity.activityType) {
                        ActivityType.CASINO_WIN -> CreatePostOption.CreateCasinoWinPost
                        ActivityType.OPEN_BET -> CreatePostOption.CreateOpenBetPost
                        ActivityType.CASINO_GAME -> CreatePostOption.CreateCasinoActivityPost
                        ActivityType.SETTLED_BET -> CreatePostOption.CreateSettledBetPost
                        // Timeline and unknown activities leave withContext early with no
                        // navigation, but the save above has already run for them.
                        ActivityType.UNKNOWN, ActivityType.TIMELINE -> return@withContext null
                    }
                    _actionEvents.emit(
                        UserActivityEffect.NavigateToFinalizePostScreen(
                            createPostState,
                            userActivityEvent.userActivity.id
                        )
                    )
                }
            }

            is UserActivityAction.OnActivityFilterClicked -> {
                // The sheet gets the current selection plus the filters allowed by config.
                _actionEvents.emit(
                    UserActivityEffect.OpenBottomSheet(
                        ProfileHeaderItem.ActivityFilters(
                            selectedFilters = uiState.value.selectedFilters,
                            filters = filterTypes
                        )
                    )
                )
            }

            is UserActivityAction.OnActivityRefreshClicked -> {
                // Retries the fetch, passing whether the failure was on the initial load.
                activitiesPagination.fetchData(userActivityEvent.isInitError)
            }

            is UserActivityAction.OnAppliedFilterRemoveClicked -> {
                // Drops every entry equal to the removed item; for example [OpenBets, CasinoWins]
                // minus OpenBets gives [CasinoWins], and the feed is then reloaded.
                val updatedFilters =
                    uiState.value.selectedFilters.filter { it != userActivityEvent.item }
                updateFilters(updatedFilters)
            }

            is UserActivityAction.OnApplyFilters -> {
                // The placeholder sheet effect goes out before the reload starts.
                _actionEvents.emit(UserActivityEffect.OpenBottomSheet(ProfileHeaderItem.PlaceholderItem))
                updateFilters(userActivityEvent.appliedFilters)
            }

            is UserActivityAction.OnPlayGameClicked -> {
                val casinoGameUiModel = userActivityEvent.userActivityUiModel

                // Only the two casino models carry a game URL. For any other model nothing is
                // opened and nothing is tracked.
                val url = when (casinoGameUiModel) {
                    is CasinoUserActivityUiModel -> casinoGameUiModel.casinoGameUiModel.gameUrl
                    is CasinoWinUserActivityUiModel -> casinoGameUiModel.casinoWinUiModel.gameUrl
                    else -> null
                }

                url?.let { safeUrl ->
                    socialDeeplinkHelper.handleLink(safeUrl)
                    trackUserActivityEvent(casinoGameUiModel)
                }
            }

            is UserActivityAction.OnRebetClicked -> {
                val openBetUiModel = userActivityEvent.userActivityUiModel

                // Only bet-card models yield ids. Other models give null, which becomes an empty
                // string before copyBet.
                val betUiModel = when (openBetUiModel) {
                    is OpenBetCardActivityUiModel -> openBetUiModel.betCardModel.betId
                    is SettledBetCardActivityUiModel -> openBetUiModel.betCardModel.betId
                    else -> null
                }
                val betSlipUiModel = when (openBetUiModel) {
                    is OpenBetCardActivityUiModel -> openBetUiModel.betCardModel.betslipId
                    is SettledBetCardActivityUiModel -> openBetUiModel.betCardModel.betslipId
                    else -> null
                }

                // This first attempt never merges and flags the bet as copied. The helper can
                // answer through the dialog callback, and the ClearBetslip action later repeats
                // the copy with the user's choice.
                copyBet(
                    betId = betUiModel.orEmpty(),
                    betSlipId = betSlipUiModel.orEmpty(),
                    mergeWithCurrentBetslip = false,
                    onBetCopied = true,
                )
                // Tracking runs for any model here; models without a bet build no event.
                trackUserActivityEvent(openBetUiModel)
            }

            is UserActivityAction.OnLoadMoreActivitiesRecords -> {
                activitiesPagination.fetchData(false)
            }

            is UserActivityAction.ClearBetslip -> {
                // The user's choice is tracked before the copy is retried. clearBetslip receives
                // the mergeWithCurrentBetslip value.
                betSlipManager.trackPopupChoice(clearBetslip = userActivityEvent.mergeWithCurrentBetslip)
                copyBet(
                    userActivityEvent.betId,
                    userActivityEvent.betslipId,
                    userActivityEvent.mergeWithCurrentBetslip,
                    onBetCopied =  false
                )
            }
        }
    }

    /**
     * Does nothing unless a loaded list is shown, because the helper needs the current activities.
     * Dialog changes go through _copyBetslipDialogTypeState to the UI, while the activity-update
     * callback is empty, so uiState is not changed here.
     */
    fun copyBet(
        betId: String,
        betSlipId: String,
        mergeWithCurrentBetslip: Boolean,
        onBetCopied: Boolean,
    ) {
        val userActivityUiModel = uiState.value as? UserActivityViewState.UserActivity ?: return
        val clearBetslip: (CopyBetslipDialogType) -> Unit = { dialogType ->
            _copyBetslipDialogTypeState.update {
                dialogType
            }
        }
        val updateBetState: (List<UserActivity>) -> Unit = { }


        betSlipManager.copyBet(
            activities = userActivityUiModel.userActivityUiModel.activities,
            betId = betId,
            betSlipId = betSlipId,
            onBetCopied = onBetCopied,
            work = mergeWithCurrentBetslip,
            onUpdatedActivities = updateBetState,
            onUpdateCopyBetSlipDialogType = clearBetslip
        )
    }

    suspend fun trackUserActivityEvent(
        userActivityItem: UserActivity
    ) {
        // targetProfileId is the signed-in user's own profile id. With no profile, no event is
        // built, but the batch check below still runs.
        val userProfile = socialUserHelper.getSocialProfile()
        val profileId = userProfile?.id
        val eventsTrackingConfig = socialUserHelper.getConfig()?.eventsTrackingConfig
        // Tracking is off when config is missing, and the batch size then defaults to 0.
        val isEventTrackingEnabled = eventsTrackingConfig?.enabled ?: false
        val eventBatchSize = eventsTrackingConfig?.batchSizeLimit ?: 0

        // Casino events use the game id as item id. Bet events use the bet id and put the betslip
        // id in extra. Timeline and unknown items build no event.
        val eventToSend = if (profileId != null) when (userActivityItem) {
            is CasinoUserActivityUiModel -> {
                SocialEvent(
                    event = EventType.PLAY_GAME,
                    eventCategory = EventCategory.PROFILE_ACTIVITY_CTA_CLICK,
                    itemId = userActivityItem.casinoGameUiModel.gameId.toString(),
                    itemType = EventItemType.GAME,
                    parentItemId = userActivityItem.id,
                    parentItemType = EventParentItemType.RECENTLY_PLAYED_GAME,
                    targetProfileId = profileId,
                    page = EventPage.PROFILE,
                    timestamp = System.currentTimeMillis(),
                    extra = ""
                )
            }
            is CasinoWinUserActivityUiModel -> {
                SocialEvent(
                    event = EventType.PLAY_GAME,
                    eventCategory = EventCategory.PROFILE_ACTIVITY_CTA_CLICK,
                    itemId = userActivityItem.casinoWinUiModel.gameId.toString(),
                    itemType = EventItemType.GAME,
                    parentItemId = userActivityItem.id,
                    parentItemType = EventParentItemType.CASINO_WIN,
                    targetProfileId = profileId,
                    page = EventPage.PROFILE,
                    timestamp = System.currentTimeMillis(),
                    extra = ""
                )
            }
            is OpenBetCardActivityUiModel -> {
                SocialEvent(
                    event = EventType.COPY_BET,
                    eventCategory = EventCategory.PROFILE_ACTIVITY_CTA_CLICK,
                    itemId = userActivityItem.betCardModel.betId,
                    itemType = EventItemType.BET,
                    parentItemId = userActivityItem.id,
                    parentItemType = EventParentItemType.OPEN_BET,
                    targetProfileId = profileId,
                    page = EventPage.PROFILE,
                    timestamp = System.currentTimeMillis(),
                    extra = userActivityItem.betCardModel.betslipId
                )
            }

            is SettledBetCardActivityUiModel -> {
                SocialEvent(
                    event = EventType.COPY_BET,
                    eventCategory = EventCategory.PROFILE_ACTIVITY_CTA_CLICK,
                    itemId = userActivityItem.betCardModel.betId,
                    itemType = EventItemType.BET,
                    parentItemId = userActivityItem.id,
                    parentItemType = EventParentItemType.SETTLED_BET,
                    targetProfileId = profileId,
                    page = EventPage.PROFILE,
                    timestamp = System.currentTimeMillis(),
                    extra = userActivityItem.betCardModel.betslipId
                )
            }

            is TimelineActivityUiModel -> null
            UnknownUserActivity -> null
        } else null

        withContext(dispatcherProvider.defaultDispatcher) {
            // With tracking off, nothing is cached or sent.
            if (!isEventTrackingEnabled) return@withContext

            eventToSend?.let { userEvent ->
                eventCacheManager.addEvent(userEvent)
            }

            // A send starts once the cache holds at least batchSizeLimit events. For example, with
            // a limit of 5 and 4 cached, the fifth event triggers sendEvents(5); with a limit of 0
            // every call sends.
            if (eventBatchSize <= eventCacheManager.getEventsToSend().size) {
                eventSender.sendEvents(eventBatchSize)
            }
        }
    }

    /**
     * Setting Loading first puts the new filters where the pagination loader reads them, and lets
     * LoadingInitialData update the spinner.
     */
    suspend fun updateFilters(filters: List<FilterType>) {
        _uiState.value = UserActivityViewState.Loading(selectedFilters = filters)
        activitiesPagination.refresh()
    }

    suspend fun loadUserActivities(profileId: Long?, isChildToggleChecked: Boolean) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // The id and toggle are stored even when the early return below skips loading.
            this@UserActivityDelegateImpl.userProfileId = profileId ?: 0
            this@UserActivityDelegateImpl.childToggleChecked = isChildToggleChecked
            // A list already loaded, for example after returning to the screen, is kept without
            // refetching or starting a second dialog collector.
            if(_uiState.value is UserActivityViewState.UserActivity){
                return@withContext
            }

            // The initial fetch runs before collecting starts, because the collect below never
            // returns.
            activitiesPagination.fetchData(true)

            // Collecting a StateFlow never completes, so this call suspends until its coroutine is
            // cancelled. The current value, None at first, is forwarded right away.
            _copyBetslipDialogTypeState.collect { bottomDialogState ->
                _actionEvents.emit(
                    UserActivityEffect.UpdateCopyBetslipDialog(
                        bottomDialogState
                    )
                )
            }
        }
    }

    /**
     * True only when a signed-in profile exists and its id equals the viewed id. With no profile,
     * this is false.
     */
    fun isOwnProfile(): Boolean {
        val profile = socialUserHelper.getSocialProfile()
        return if (profile != null) {
            userProfileId == profile.id
        } else {
            false
        }
    }

    suspend fun observeUserActivity() {
        // coroutineScope waits for its child, and the child collects forever, so this suspends
        // until cancelled.
        coroutineScope {
            launch {
                observeActivitiesPaginationState()
            }
        }
    }

    suspend fun observeActivitiesPaginationState() {
        // Maps each pagination state into uiState; states not listed below are ignored.
        activitiesPagination.state.collect { state ->
            when (state) {
                is PaginationState.LoadingInitialData -> {
                    // The spinner flag only changes while in Loading, so a shown list or error is
                    // not replaced by a loading state.
                    _uiState.update { old ->
                        if (old is UserActivityViewState.Loading) {
                            old.copy(isLoading = state.isLoading)
                        } else old
                    }
                }

                is PaginationState.InitialError -> {
                    // An initial failure replaces the whole state with Error but keeps the
                    // filters.
                    _uiState.update {
                        UserActivityViewState.Error(
                            error = state.error,
                            selectedFilters = it.selectedFilters
                        )
                    }
                }

                is PaginationState.RefreshingDataError -> {
                    // A failed refresh is handled like an initial failure: any loaded list is
                    // dropped in favour of Error.
                    _uiState.update {
                        UserActivityViewState.Error(
                            error = state.error,
                            selectedFilters = it.selectedFilters
                        )
                    }
                }

                is PaginationState.HasData -> {
                    // The mapper receives the accumulated data, the current state and the profile
                    // id, but only its activities are kept.
                    val activities =
                        userActivityUiModelMapper.mapToUiModel(
                            state.data,
                            uiState.value,
                            userProfileId
                        ).activities
                    _uiState.update {
                        // Builds a fresh UserActivity state. lastTimelineDate comes from the last
                        // record's dateTime, or is an empty string when the data is empty.
                        UserActivityViewState.UserActivity(
                            selectedFilters = it.selectedFilters,
                            userActivityUiModel = UserActivityUiModel(
                                activities = activities,
                                hasNextPage = state.hasNextPage,
                                isLoadingMore = activitiesPagination.isLoadingMore(),
                                lastTimelineDate = state.data.lastOrNull()?.let { userActivityEventMapper.map(isoDateString = it.dateTime) }.orEmpty()
                            )
                        )
                    }
                }

                is PaginationState.FetchingNextPage -> {
                    // The load-more flag is only toggled once a list is shown; in other states
                    // this is ignored.
                    if (_uiState.value is UserActivityViewState.UserActivity) {
                        updateLoadingState(state.isFetchingNextPage)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }


    /**
     * Returns without change unless a list is shown, and replaces only isLoadingMore, keeping
     * activities and filters.
     */
    fun updateLoadingState(isLoading: Boolean) {
        val currentState = _uiState.value as? UserActivityViewState.UserActivity ?: return

        _uiState.value = currentState.copy(
            userActivityUiModel = currentState.userActivityUiModel.copy(isLoadingMore = isLoading)
        )
    }
}

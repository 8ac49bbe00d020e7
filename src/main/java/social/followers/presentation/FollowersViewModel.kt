package social.followers.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.core.domain.models.followers.Followers
import social.core.domain.usecases.mutuals.MutualFollowersUseCase
import social.core.presentation.mappers.search.SearchMapper
import social.followers.FollowersEffect
import social.followers.FollowersEvent
import social.followers.FollowersState
import social.followers.analytics.FollowersAnalyticsMapper
import social.followers.domain.usecases.FollowersUseCase
import social.followers.domain.usecases.FollowingsUseCase
import social.followers.presentation.helpers.FollowersDelegate
import social.followers.presentation.helpers.FollowersHelpers
import social.followers.presentation.helpers.RelationshipManager
import social.followers.presentation.mappers.FollowRequestsUiModelMapper
import social.followers.presentation.mappers.FollowersPaginationMapper
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.followers.presentation.models.FollowerTabItem
import social.followers.presentation.models.FollowersError
import social.followrequests.domain.usecases.DeclineFollowRequestUseCase
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.presentation.models.ProfileTab

/**
 * ViewModel for the followers screen.
 * Manages follower, following, and mutual connections data fetching and refresh logic.
 * @param profileId Unique identifier of the social user.
 * @param isOwnProfile Indicates whether the profile belongs to the logged-in user.
 * @param isPrivateProfile True if the profile is private.
 * @param getFollowersUseCase Use case to load followers.
 * @param getFollowingsUseCase Use case to load followings (profiles the user follows).
 * @param getFollowRequestsUseCase Use case to load follow requests.
 * @param followersUiModelMapper Maps followers lists to UI models and tab states.
 * @param followRequestsUiModelMapper Maps follow requests list to a UI model.
 * @param relationshipStatusMapper Tells whether a relationship status means the profile is followed.
 * @param analyticsHelper Analytics tracker.
 * @param connectionsAnalyticsMapper Maps connections state to analytics event payloads.
 * @param socialHandler Social handler the screen callbacks are forwarded to.
 */
class FollowersViewModel(
    internal val profileId: Long,
    internal val isOwnProfile: Boolean,
    internal val isPrivateProfile: Boolean,
    internal val relationshipStatus: RelationshipStatus,
    internal val followersCount: Int,
    internal val followingCount: Int,
    internal val mutualConnectionsCount: Int,
    internal val getFollowersUseCase: FollowersUseCase,
    internal val getFollowingsUseCase: FollowingsUseCase,
    internal val getMutualConnectionsUseCase: MutualFollowersUseCase,
    internal val getFollowRequestsUseCase: DeclineFollowRequestUseCase,
    internal val followProfileUseCase: FollowProfileUseCase,
    private val followersUiModelMapper: FollowersUiModelMapper,
    private val followersTabMapper: FollowersPaginationMapper,
    internal val followRequestsUiModelMapper: FollowRequestsUiModelMapper,
    internal val relationshipStatusMapper: RelationshipStatusMapper,
    internal val socialUserHelper: SocialUserRepository,
    private val searchConfigMapper: SearchMapper,
    private val socialSearchHelper: FollowersHelpers,
    internal val dispatcherProvider: DispatcherProvider,
    private val analyticsHelper: EventTracker,
    private val connectionsAnalyticsMapper: FollowersAnalyticsMapper,
    private val socialHandler: SocialHandler,
    internal val followersManager: RelationshipManager,
    followersDelegateFactory: FollowersDelegate.Factory,
) : CoreViewModel<FollowersEvent, FollowersState, FollowersEffect>(
        initialState = FollowersState(),
    ), SocialErrorHandler {
    // The page sizes are read once, when the ViewModel is built. If the config or any nested level
    // is null, each tab falls back to 20 items per page, so a config change does not affect a
    // screen that is already open.
    internal val followersPageSize = socialUserHelper.getConfig()?.profileConfig?.followersConfig?.pageSize ?: 20
    internal val followingsPageSize = socialUserHelper.getConfig()?.profileConfig?.followingsConfig?.pageSize ?: 20
    internal val mutualConnectionsPageSize =
        socialUserHelper.getConfig()?.profileConfig?.mutualConnectionsConfig?.pageSize ?: 20

    // followers
    internal val followersDelegate =
        followersDelegateFactory.create(
            onUpdateFollowersError = ::updateFollowersState,
            onUpdateFollowersSuccess = ::updateFollowersData,
            onLoad = { cursor ->
                getFollowersUseCase
                    .getFollowers(
                        profileId = profileId,
                        limit = followersPageSize,
                        cursor = cursor,
                        searchQuery = null,
                    ).mapData { it to followersPageSize }
            },
            onSearch = { query, cursor ->
                getFollowersUseCase
                    .getFollowers(
                        profileId = profileId,
                        limit = followersPageSize,
                        cursor = cursor,
                        searchQuery = query,
                    ).mapData { it to followersPageSize }
            },
        )

    // followings
    internal val followingsDelegate =
        followersDelegateFactory.create(
            onUpdateFollowersError = ::updateFollowingsState,
            onUpdateFollowersSuccess = ::updateFollowingsData,
            onLoad = { cursor ->
                getFollowingsUseCase
                    .getFollowings(
                        profileId = profileId,
                        limit = followingsPageSize,
                        cursor = cursor,
                        searchQuery = null,
                    ).mapData { it to followingsPageSize }
            },
            onSearch = { query, cursor ->
                getFollowingsUseCase
                    .getFollowings(
                        profileId = profileId,
                        limit = followingsPageSize,
                        cursor = cursor,
                        searchQuery = query,
                    ).mapData { it to followingsPageSize }
            },
        )

    // mutual connections
    internal val mutualConnectionsDelegate =
        followersDelegateFactory.create(
            onUpdateFollowersError = ::updateMutualConnectionsState,
            onUpdateFollowersSuccess = { response, _, _, isNewSearchQuery ->
                updateMutualConnectionsData(response, isNewSearchQuery)
            },
            onLoad = { cursor ->
                getMutualConnectionsUseCase
                    .getMutualConnections(
                        profileId = profileId,
                        limit = mutualConnectionsPageSize,
                        offset = cursor.toIntOrNull(),
                    ).mapData { it to mutualConnectionsPageSize }
            },
            onSearch = { _, _ ->
                getMutualConnectionsUseCase
                    .getMutualConnections(
                        profileId = profileId,
                        limit = mutualConnectionsPageSize,
                        offset = null,
                    ).mapData { it to mutualConnectionsPageSize }
            },
        )

    // Observers are started before the first fetch, so relationship changes that the manager emits
    // while the first pages load are applied to the items as soon as those items reach state.
    init {
        observeFollowers()
        observeFollowings()
        observeMutualConnections()
        observeFollowRequests()
        fetchProfileFollowersData()
    }

    // Only the status of items already on the tab is merged in. Ids that are missing from the map
    // keep their status, and entries for ids not on the tab add no rows. A later page will not
    // pick up a change emitted before it loaded until the manager emits again.
    private fun observeFollowers() {
        viewModelScope.launch {
            followersManager.followers
                .collect { newMap ->
                    updateState {
                        copy(
                            followersTabUiModel =
                                followersTabUiModel.copy(
                                    followers =
                                        followersTabUiModel.followers
                                            .map { follower ->
                                                follower.copy(
                                                    relationshipStatus =
                                                        newMap[follower.id]?.relationshipStatus
                                                            ?: follower.relationshipStatus,
                                                )
                                            },
                                ),
                        )
                    }
                }
        }
    }

    private fun observeFollowings() {
        viewModelScope.launch {
            followersManager.followings
                .collect { newMap ->
                    updateState {
                        copy(
                            followingsTabUiModel =
                                followingsTabUiModel.copy(
                                    followers =
                                        followingsTabUiModel.followers
                                            .map { following ->
                                                following.copy(
                                                    relationshipStatus =
                                                        newMap[following.id]?.relationshipStatus
                                                            ?: following.relationshipStatus,
                                                )
                                            },
                                ),
                        )
                    }
                }
        }
    }

    private fun observeMutualConnections() {
        viewModelScope.launch {
            followersManager.mutualConnections
                .collect { newMap ->
                    updateState {
                        copy(
                            mutualConnectionsTabUiModel =
                                mutualConnectionsTabUiModel.copy(
                                    followers =
                                        mutualConnectionsTabUiModel.followers
                                            .map { mutualConnection ->
                                                mutualConnection.copy(
                                                    relationshipStatus =
                                                        newMap[mutualConnection.id]?.relationshipStatus
                                                            ?: mutualConnection.relationshipStatus,
                                                )
                                            },
                                ),
                        )
                    }
                }
        }
    }

    // The badge count is the size of the manager's map, not the length of any list in state, so it
    // changes as soon as requests are accepted or declined.
    private fun observeFollowRequests() {
        viewModelScope.launch {
            followersManager.followRequestIds
                .collect { newMap ->
                    updateState {
                        copy(
                            followRequestsCount = newMap.size,
                        )
                    }
                }
        }
    }

    // The three tab loads run as separate child coroutines, so a slow or failed tab does not hold
    // back the others.
    private fun fetchProfileFollowersData() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            launch { followersDelegate.pagination.reset() }
            launch { followingsDelegate.pagination.reset() }
            launch { mutualConnectionsDelegate.pagination.reset() }
            // This runs as soon as the three loads are launched, not when they finish, because
            // launch does not suspend the parent. The flags are cleared before any page arrives.
            updateState { copy(isLoadingFollowers = false, isContainerError = false) }
        }
    }

    private fun loadFollowRequestsData() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            updateState { copy(isLoadingFollowRequests = true) }
            getFollowRequestsUseCase().fold(
                onSuccess = { requestsData ->
                    if (requestsData.requests.isNotEmpty()) {
                        // Request profiles are only sent to the manager when there is at least one
                        // request. An empty result still clears the loading and error flags below.
                        followersManager.loadFollowRequestsProfiles(requestsData.requests)
                    }
                    updateState {
                        copy(
                            followRequestsUiModel = requestsData,
                            isLoadingFollowRequests = false,
                            isErrorFollowRequests = false,
                        )
                    }
                },
                onFailure = {
                    updateState {
                        copy(
                            isLoadingFollowRequests = false,
                            isErrorFollowRequests = true,
                        )
                    }
                },
            )
        }
    }

    private fun followProfile(
        profileId: Long,
        relationshipStatus: RelationshipStatus?,
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val repository = followProfileUseCase.followersRepository
            if (relationshipStatus?.isFollowing == true) {
                repository.unfollowProfile(userId = profileId)
            } else {
                repository.followProfile(userId = profileId)
            }
        }
    }

    /**
     * Handles the error state for the followers tab.
     *
     * A failed first page sets [FollowersError.INIT_ERROR], or [FollowersError.SEARCH_ERROR]
     * while a search is active. A failed later page sets [FollowersError.LOAD_MORE_ERROR].
     *
     * @param page The page that failed to load; the first page is 1.
     */
    internal fun updateFollowersState(page: Int) {
        // Always handle the error in the Followers pagination
        followersDelegate.loadMore()

        // Pages start at 1, so only the first page counts as an initial load. Any other page is
        // treated as a pagination failure.
        val isInitial = page == 1
        val isSearching = getState().followersTabUiModel.isSearching
        val errorType =
            resolveFollowersError(isInitial = isInitial, isSearching = isSearching)

        val followersError =
            followersUiModelMapper.errorState(
                tab = FollowerTabItem.FOLLOWERS,
                isOwnProfile = isOwnProfile,
                isSearching = isSearching,
                isPagination = !isInitial,
            )

        updateState {
            copy(
                followersTabUiModel =
                    followersTabUiModel.copy(
                        followersError = errorType,
                        followersTabState = followersError,
                    ),
            )
        }
    }

    /**
     * Updates the followers tab state on a successful response.
     *
     * @param response Paginated followers list, or null if the response was empty.
     * @param isSearching True if the response belongs to a search.
     * @param loadedSearchQuery The search query that was used for this request, or null if not searching.
     * @param isNewSearchQuery True if the response belongs to a new search query (resets the list).
     */
    internal fun updateFollowersData(
        response: Followers?,
        isSearching: Boolean,
        loadedSearchQuery: String?,
        isNewSearchQuery: Boolean,
    ) {
        // Always handle the fetched data in the Followers pagination
        followersDelegate.loadMore()

        val isFollowing = relationshipStatusMapper.isFollowing(relationshipStatus)
        val currentList = getState().followersTabUiModel.followers
        val followers =
            followersUiModelMapper.mapFollowersList(
                isNewSearchQuery = isNewSearchQuery,
                followers = response?.followers,
                isFollowingProfile = isFollowing,
                currentFollowersList = currentList,
                socialProfile = socialUserHelper.getSocialProfile(),
            )
        // A null response gives a total of 0 and an empty page, which the mapper can turn into the
        // empty-state layout.
        val totalCount = response?.totalCount ?: 0
        val tabState =
            followersUiModelMapper.emptyState(
                followers = followers,
                tab = FollowerTabItem.FOLLOWERS,
                isOwnProfile = isOwnProfile,
                isSearching = isSearching,
            )
        updateState {
            copy(
                followersTabUiModel =
                    followersTabUiModel.copy(
                        followers = followers,
                        totalCount = totalCount,
                        searchQuery = loadedSearchQuery.orEmpty(),
                        isSearching = isSearching,
                        followersError = null,
                        followersTabState = tabState,
                    ),
            )
        }
    }

    /**
     * Handles the error state for the followings tab.
     *
     * A failed first page sets [FollowersError.INIT_ERROR], or [FollowersError.SEARCH_ERROR]
     * while a search with text is active. A failed later page sets [FollowersError.LOAD_MORE_ERROR].
     *
     * @param page The page that failed to load; the first page is 1.
     */
    internal fun updateFollowingsState(page: Int) {
        // Always handle the error in the Followings pagination
        followingsDelegate.loadMore()

        val isInitial = page == 1
        // Unlike the other tabs, the followings tab only counts as searching when the stored query
        // has text. An active search with an empty query reports INIT_ERROR, not SEARCH_ERROR.
        val isSearching =
            getState().followingsTabUiModel.isSearching &&
                getState().followingsTabUiModel.searchQuery.isNotEmpty()

        // Determine which error type to emit
        val errorType =
            resolveFollowersError(isInitial = isInitial, isSearching = isSearching)

        val followingsError =
            followersUiModelMapper.errorState(
                tab = FollowerTabItem.FOLLOWINGS,
                isOwnProfile = isOwnProfile,
                isSearching = isSearching,
                isPagination = !isInitial,
            )

        updateState {
            copy(
                followingsTabUiModel =
                    followingsTabUiModel.copy(
                        followingsError = errorType,
                        followingsTabState = followingsError,
                    ),
            )
        }
    }

    /**
     * Updates the followings tab state on a successful response.
     *
     * @param response Paginated followings list, or null if the response was empty.
     * @param isSearching True if the response belongs to a search.
     * @param loadedSearchQuery The search query that was used for this request, or null if not searching.
     * @param isNewSearchQuery True if the response belongs to a new search query (resets the list).
     */
    internal fun updateFollowingsData(
        response: Followers?,
        isSearching: Boolean,
        loadedSearchQuery: String?,
        isNewSearchQuery: Boolean,
    ) {
        // Always handle the fetched data in the Followings pagination
        followingsDelegate.loadMore()
        // This when has no else branch. Adding a RelationshipStatus value therefore stops
        // compilation until it is sorted into one branch here. The true branch covers the statuses
        // whose second part is FOLLOWED.
        val isFollowingProfile =
            when (relationshipStatus) {
                RelationshipStatus.FOLLOWING_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
                RelationshipStatus.REQUESTED_FOLLOWED,
                -> true

                RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.FOLLOWING_REQUESTED,
                RelationshipStatus.NOT_FOLLOWING_REQUESTED,
                RelationshipStatus.REQUESTED_REQUESTED,
                RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                RelationshipStatus.OWNER,
                RelationshipStatus.UNKNOWN,
                -> false
            }

        val currentList = getState().followingsTabUiModel.followers
        val followings =
            followersUiModelMapper.mapFollowersList(
                isNewSearchQuery = isNewSearchQuery,
                followers = response?.followers,
                isFollowingProfile = isFollowingProfile,
                currentFollowersList = currentList,
                socialProfile = socialUserHelper.getSocialProfile(),
            )
        val totalCount = response?.totalCount ?: 0
        val tabState =
            followersUiModelMapper.emptyState(
                followers = followings,
                tab = FollowerTabItem.FOLLOWINGS,
                isOwnProfile = isOwnProfile,
                isSearching = isSearching,
            )
        updateState {
            copy(
                followingsTabUiModel =
                    followingsTabUiModel.copy(
                        followers = followings,
                        totalCount = totalCount,
                        searchQuery = loadedSearchQuery.orEmpty(),
                        isSearching = isSearching,
                        followingsError = null,
                        followingsTabState = tabState,
                    ),
            )
        }
    }

    /**
     * Handles the error state for the mutual connections tab.
     *
     * A failed first page sets [FollowersError.INIT_ERROR], or [FollowersError.SEARCH_ERROR]
     * while a search is active. A failed later page sets [FollowersError.LOAD_MORE_ERROR].
     *
     * @param page The page that failed to load; the first page is 1.
     */
    internal fun updateMutualConnectionsState(page: Int) {
        // Always handle the error in the Mutual Connections pagination
        mutualConnectionsDelegate.loadMore()

        val isInitial = page == 1
        val isSearching = getState().mutualConnectionsTabUiModel.isSearching

        // Determine which error type to emit
        val errorType =
            resolveFollowersError(isInitial = isInitial, isSearching = isSearching)

        val mutualConnectionsError =
            followersUiModelMapper.errorState(
                tab = FollowerTabItem.MUTUAL_CONNECTIONS,
                isOwnProfile = isOwnProfile,
                isSearching = isSearching,
                isPagination = !isInitial,
            )

        updateState {
            copy(
                mutualConnectionsTabUiModel =
                    mutualConnectionsTabUiModel.copy(
                        mutualConnectionsError = errorType,
                        mutualConnectionsTabState = mutualConnectionsError,
                    ),
            )
        }
    }

    /**
     * Updates the mutual connections tab state on a successful response.
     */
    internal fun updateMutualConnectionsData(
        response: Followers?,
        isNewSearchQuery: Boolean,
    ) {
        // Always handle the fetched data in the Mutual Connections pagination
        mutualConnectionsDelegate.loadMore()
        // The logged-in id is null when no social profile is stored. Each row is then mapped with
        // a null id.
        val loggedInUserId = socialUserHelper.getSocialProfile()?.id
        val newFollowers =
            response?.followers?.map { follower ->
                followersUiModelMapper.toUiModel(
                    socialUser = follower,
                    loggedInUserId = loggedInUserId,
                )
            } ?: emptyList()

        val currentList = getState().mutualConnectionsTabUiModel.followers

        // Mutual connections have no search: a new query resets the list, otherwise the page is appended.
        val followers =
            if (isNewSearchQuery) {
                newFollowers
            } else {
                // Later pages are appended with no de-duplication. For example, a first page of 20
                // followed by a second page of 20 gives 40 rows, even if the server repeated an
                // item.
                currentList + newFollowers
            }
        // The total always comes from the latest page, not from the number of rows held.
        val totalCount = response?.totalCount ?: 0
        val tabState =
            followersUiModelMapper.emptyState(
                followers = followers,
                tab = FollowerTabItem.MUTUAL_CONNECTIONS,
                isOwnProfile = isOwnProfile,
                isSearching = false,
            )
        updateState {
            copy(
                mutualConnectionsTabUiModel =
                    mutualConnectionsTabUiModel.copy(
                        followers = followers,
                        totalCount = totalCount,
                        mutualConnectionsError = null,
                        mutualConnectionsTabState = tabState,
                    ),
            )
        }
    }

    /**
     * Resolves the [FollowersError] type based on the current operation context.
     *
     * The decision logic is:
     * - [FollowersError.INIT_ERROR] — initial load failed with no active search
     * - [FollowersError.SEARCH_ERROR] — initial load failed while a search query is active
     * - [FollowersError.LOAD_MORE_ERROR]  — a subsequent page load failed
     *
     * @param isInitial True if this was the first page load, false for load-more/refresh.
     * @param isSearching True if a search query is currently active.
     */
    private fun resolveFollowersError(
        isInitial: Boolean,
        isSearching: Boolean,
    ): FollowersError =
        when {
            // Initial load without search active — full-screen error with retry
            isInitial && !isSearching -> {
                // The checks run in order. Any failure on a later page is LOAD_MORE_ERROR, whether
                // or not a search is active.
                FollowersError.INIT_ERROR
            }

            // Initial load with search active
            isSearching && isInitial -> {
                FollowersError.SEARCH_ERROR
            }

            // Subsequent page (load-more or refresh) - show pagination error
            else -> {
                FollowersError.LOAD_MORE_ERROR
            }
        }

    override suspend fun handleEvent(event: FollowersEvent) {
        when (event) {
            is FollowersEvent.OnFollowButtonClick -> {
                // The profile id is logged at level 4 on every follow click.
                Logger3.log(4, "FollowersViewModel", "Follow the Profile: ${event.profileId}")

                // Get current follower/following status from state before optimistic update
                val currentFollowerUiModel =
                    getState().followersTabUiModel.followers.find { it.id == event.profileId }
                        ?: getState().followingsTabUiModel.followers.find { it.id == event.profileId }
                        ?: getState().mutualConnectionsTabUiModel.followers.find { it.id == event.profileId }

                // The status is taken before the optimistic update, so the use case receives the
                // status from before the click. It uses that status to decide the request to send.
                val currentStatus = currentFollowerUiModel?.relationshipStatus

                // Optimistically update follower/following status in UI
                if (currentFollowerUiModel != null) {
                    // Rows of a profile that is not on any loaded tab are not updated. The follow
                    // request is still sent, with a null status.
                    followersManager.updateFollowingStatus(
                        profileId = event.profileId,
                        newFollowStatus = currentFollowerUiModel.isPublic,
                        status = currentFollowerUiModel.relationshipStatus,
                    )
                }

                followProfile(
                    profileId = event.profileId,
                    relationshipStatus = currentStatus,
                )
            }

            is FollowersEvent.OnFollowerItemClick -> {
                setEffect {
                    FollowersEffect.NavigateToProfileScreen(
                        profileId = event.profileId,
                        tab = ProfileTab.FEED,
                    )
                }
            }

            is FollowersEvent.OnFollowRequestClick -> {
                // The count comes from the event rather than from state, so the next screen shows
                // the number the UI held when it was tapped.
                val followRequestCounts = event.followRequestsCount
                setEffect {
                    FollowersEffect.NavigateToFollowRequestsScreen(
                        followRequestCounts = followRequestCounts,
                    )
                }
            }

            is FollowersEvent.OnErrorRefreshClicked -> {
                when (event.type) {
                    // A retry repeats the failed page of the selected tab only. The other tabs are
                    // left as they are.
                    FollowerTabItem.FOLLOWERS -> followersDelegate.pagination.retry()
                    FollowerTabItem.FOLLOWINGS -> followingsDelegate.pagination.retry()
                    FollowerTabItem.MUTUAL_CONNECTIONS -> mutualConnectionsDelegate.pagination.retry()
                }
            }

            FollowersEvent.OnErrorFollowRequestsRefreshClicked -> {
                loadFollowRequestsData()
            }

            is FollowersEvent.OnLoadMoreFollowers -> {
                val position = event.position
                when (event.tab) {
                    // The position is passed through, and the pagination decides whether a new
                    // page is needed.
                    FollowerTabItem.FOLLOWERS -> followersDelegate.pagination.loadPage(position)
                    FollowerTabItem.FOLLOWINGS -> followingsDelegate.pagination.loadPage(position)
                    FollowerTabItem.MUTUAL_CONNECTIONS -> mutualConnectionsDelegate.pagination.loadPage(position)
                }
            }

            is FollowersEvent.OnSearchTriggered ->
                run search@{
                    val query = event.searchQuery
                    val tab = event.type

                    // Search config of the selected tab
                    val config =
                        when (tab) {
                            FollowerTabItem.FOLLOWERS -> {
                                getState().followersTabUiModel.searchConfig
                            }

                            FollowerTabItem.FOLLOWINGS -> {
                                getState().followingsTabUiModel.searchConfig
                            }

                            // Leaving the search block here also skips the reset and the refresh,
                            // but analytics are still tracked below.
                            FollowerTabItem.MUTUAL_CONNECTIONS -> {
                                // Mutual connections have no search
                                return@search
                            }
                        }
                    // check if the query should reset the tab
                    if (query.length < config.minSearchLength) {
                        resetTab(tab)
                        return@search
                    }

                    // check if the query is in the config
                    val isQueryInConfig =
                        query.length in config.minSearchLength..config.maxSearchLength &&
                            Regex(config.allowedCharactersExpression).matches(query)

                    // A query that is too long or has characters outside the allowed expression is
                    // ignored. The current results and the stored query stay as they are.
                    if (!isQueryInConfig) return@search

                    when (tab) {
                        FollowerTabItem.FOLLOWERS -> {
                            // The query is stored before the refresh, so the delegate's search
                            // request and the error handler can both see the new searching state.
                            updateFollowersSearchQuery(query)
                            followersDelegate.pagination.reset()
                        }

                        FollowerTabItem.FOLLOWINGS -> {
                            updateFollowingsSearchQuery(query)
                            followingsDelegate.pagination.reset()
                        }

                        // This branch is needed so the when is exhaustive. Mutual connections have
                        // already returned above.
                        FollowerTabItem.MUTUAL_CONNECTIONS -> {
                            // Mutual connections have no search
                        }
                    }
                }

            is FollowersEvent.OnSearchFinished -> {
                resetTab(event.type)
            }

            is FollowersEvent.OnCloseClick -> {
                setEffect { FollowersEffect.NavigateToBackScreen }
            }

            is FollowersEvent.OnSearchBarClicked -> {
                // Search bar clicked — no action needed at ViewModel level.
            }

            is FollowersEvent.OnTabChanged -> {
                val tab = event.type
                updateState {
                    copy(
                        selectedTabIndex =
                            FollowerTabItem.entries.indexOfFirst {
                                it == tab
                            },
                    )
                }
            }
        }
        // Analytics are tracked after every event, using the state at this point. Work started in
        // coroutines, such as the follow request or page loads, may not have updated the state
        // yet.
        analyticsHelper.track(
            event = event,
            effect = getState(),
            mapper = connectionsAnalyticsMapper,
        )
    }

    // Network errors are passed to the social handler without any change to this screen's state.
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }

    // Visibility is stored only in state. This call does not start any loading.
    fun setFollowersVisible(visible: Boolean) {
        updateState { copy(isFollowersVisible = visible) }
    }

    fun setFollowingsVisible(visible: Boolean) {
        updateState { copy(isFollowingsVisible = visible) }
    }

    /** Stores the followers search query; null clears the search. */
    private fun updateFollowersSearchQuery(query: String?) {
        // The old UI model is cleared in a separate update before the search fields change.
        // Observers of the state can see the intermediate state.
        updateState { copy(followersUiModel = null) }
        updateState {
            copy(
                followersTabUiModel =
                    followersTabUiModel.copy(
                        isSearching = query != null,
                        searchQuery = query.orEmpty(),
                    ),
            )
        }
    }

    /** Stores the followings search query; null clears the search. */
    private fun updateFollowingsSearchQuery(query: String?) {
        updateState { copy(followingsUiModel = null) }
        updateState {
            copy(
                followingsTabUiModel =
                    followingsTabUiModel.copy(
                        isSearching = query != null,
                        searchQuery = query.orEmpty(),
                    ),
            )
        }
    }

    fun resetTab(tab: FollowerTabItem) {
        when (tab) {
            FollowerTabItem.FOLLOWERS -> {
                // The search flag is cleared first, so the refresh below runs as a plain load with
                // no query.
                updateFollowersSearchQuery(null)
                // Reset and refetch followers without search
                followersDelegate.loadMore()

                // The refresh restarts from the first page, so the list is rebuilt rather than
                // appended to the search results.
                followersDelegate.pagination.reset()
            }

            FollowerTabItem.FOLLOWINGS -> {
                updateFollowingsSearchQuery(null)
                // Reset and refetch followings without search
                followingsDelegate.loadMore()
                followingsDelegate.pagination.reset()
            }

            // Finishing a search on this tab changes nothing, because it never had a query.
            FollowerTabItem.MUTUAL_CONNECTIONS -> {
                // Mutual connections have no search to reset
            }
        }
    }

    /** Factory for creating [FollowersViewModel] with runtime parameters. */
    fun interface Factory {
        /**
         * Creates a [FollowersViewModel] instance.
         *
         * @param profileId Unique identifier of the social user.
         * @param isPrivate Whether the target profile is private.
         * @param isOwnProfile Whether the profile belongs to the logged-in user.
         * @param relationshipStatus Relationship between the logged-in user and the profile.
         * @param followersCount Total number of followers.
         * @param followingCount Total number of followings.
         * @param mutualConnectionsCount Total number of mutual connections.
         */
        fun create(
            profileId: Long,
            isPrivate: Boolean,
            isOwnProfile: Boolean,
            relationshipStatus: RelationshipStatus,
            followersCount: Int,
            followingCount: Int,
            mutualConnectionsCount: Int,
        ): FollowersViewModel
    }
}

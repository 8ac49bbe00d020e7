/*
 * Drives a screen with two paginated leaderboards, sportsbooks and casino, by turning user events
 * into state updates, one-off effects and repository calls. Each type has its own SocialPagination
 * whose request lambda reads the page size and that type's ranking period filter from the current
 * state when the request runs. Once startPagination has run for a type, that pagination's loading
 * flow is copied into a loading flag for that type. A follow click passes the pre-click status to
 * the relationship manager before the network call, and a failed call restores that status in the
 * rank list. Construction launches three independent coroutines, so profileId can still be null
 * when the first events arrive.
 */
package social.leaderboard

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.seri.utils.CountDownTimer2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import social.core.domain.helpers.AsyncValueStore
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.SocialPagination
import social.core.helpers.ExecutionResult
import social.core.helpers.SocialDateFormatter
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.leaderboard.domain.models.Leaderboard
import social.leaderboard.domain.usecases.LeaderboardFetchUseCase
import social.leaderboard.domain.usecases.LeaderboardRefreshUseCase
import social.leaderboard.domain.usecases.LeaderboardUpdateUseCase
import social.leaderboard.presentation.mappers.LeaderboardDisplayMapper
import social.leaderboard.presentation.mappers.LeaderboardItemUiModelMapper
import social.leaderboard.presentation.mappers.LeaderboardListUiModelMapper
import social.leaderboard.presentation.mappers.LeaderboardMapper
import social.leaderboard.presentation.mappers.analytics.LeaderboardAnalyticsEventMapper
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.relationships.FollowProfileUseCase

/**
 * Extends CoreViewModel starting from a default LeaderboardState, and implements
 * SocialErrorHandler by forwarding to socialHandler.
 */
class LeaderboardViewModel(
    private val getLeaderboardUseCase: LeaderboardUpdateUseCase,
    private val getLeaderboardInfoUseCase: LeaderboardFetchUseCase,
    private val getProfileRecordUseCase: LeaderboardRefreshUseCase,
    private val leaderboardUiConfigModelMapper: LeaderboardDisplayMapper,
    private val leaderboardRankItemUiModelMapper: LeaderboardItemUiModelMapper,
    private val leaderboardRankingUiModelMapper: LeaderboardListUiModelMapper,
    private val leaderboardCounterStateMapper: LeaderboardMapper,
    private val socialStoreHelper: AsyncValueStore,
    internal val socialUserHelper: SocialUserRepository,
    private val analyticsHelper: EventTracker,
    private val leaderboardAnalyticsMapper: LeaderboardAnalyticsEventMapper,
    internal val countDownTimer: CountDownTimer2,
    internal val dateFormatter: SocialDateFormatter,
    internal val dispatcherProvider: DispatcherProvider,
    private val socialHandler: SocialHandler,
    internal val followersManager: RelationshipManager,
    internal val followProfileUseCase: FollowProfileUseCase
) : CoreViewModel<LeaderboardEvent, LeaderboardState, LeaderboardEffect>(LeaderboardState()),
    SocialErrorHandler {

    /**
     * The config's page size is read once, from the state at construction, while each request
     * reads pageSize and sportbooksSelectedFilter at call time. So storing a new filter and then
     * refreshing fetches the new ranking period, which OnFilterClicked depends on.
     */
    private val sportbooksPagination = SocialPagination(
        paginationConfig = PaginationConfig(
            getState().leaderboardUiConfig.pageSize,
            1
        ),
        onRequestData = { pageIndex, _ ->
            getLeaderboardUseCase.leaderboardRepository.getLeaderboardPage(
                page = pageIndex,
                pageSize = getState().leaderboardUiConfig.pageSize,
                type = LeaderboardType.SPORTSBOOKS.id,
                rankingPeriod = getState().sportbooksSelectedFilter.value
            )
        }
    )

    /**
     * Mirrors sportbooksPagination but requests the casino type with casinoSelectedFilter, also
     * read from the state at request time.
     */
    internal val casinoPagination = SocialPagination(
        paginationConfig = PaginationConfig(
            getState().leaderboardUiConfig.pageSize,
            1
        ),
        onRequestData = { pageIndex, _ ->
            getLeaderboardUseCase.leaderboardRepository.getLeaderboardPage(
                page = pageIndex,
                pageSize = getState().leaderboardUiConfig.pageSize,
                type = LeaderboardType.CASINO.id,
                rankingPeriod = getState().casinoSelectedFilter.value
            )
        }
    )

    internal var job: Job? = null

    /**
     * The three launches have no ordering between them, and none waits for another.
     */
    init {
        // Until this completes, profileId keeps its initial state value, and onFilterClicked and
        // getProfileRecord do nothing.
        viewModelScope.launch { getProfileId() }
        // Starts paging only the type selected in the initial state; the other type is started on
        // its first toggle.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) { initLeaderboard() }
        // Collects for as long as viewModelScope lives.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) { observeFollowedProfiles() }
    }

    /**
     * Every event is tracked at the end, with the state as it stands after the synchronous
     * updates; work launched in new coroutines may not have finished by then.
     */
    override suspend fun handleEvent(event: LeaderboardEvent) {
        when (event) {
            is LeaderboardEvent.EmptyEvent -> getProfileRecord(leaderboardType = getState().leaderboardUiConfig.selectedLeaderboardType)
            is LeaderboardEvent.OnToggleSwitched -> {
                // Switch to the other leaderboard and load it when it was not loaded yet
                val newLeaderboardType = when (getState().leaderboardUiConfig.selectedLeaderboardType) {
                    // The when covers exactly these two types, so a toggle always flips to the
                    // other one.
                    LeaderboardType.SPORTSBOOKS -> LeaderboardType.CASINO
                    LeaderboardType.CASINO -> LeaderboardType.SPORTSBOOKS
                }

                // The type is switched before the flag is read, so the check below applies to the
                // newly selected type.
                updateState { updateUiConfig(newLeaderboardType) }

                val isPaginationInitialized = when (getState().leaderboardUiConfig.selectedLeaderboardType) {
                    LeaderboardType.SPORTSBOOKS -> getState().sportbooksPaginationInitialized
                    LeaderboardType.CASINO -> getState().casinoPaginationInitialized
                }

                when {
                    // startPagination sets the flag, so later toggles to this type take the
                    // refresh branch and do not start a second state collector for the same
                    // pagination.
                    !isPaginationInitialized -> startPagination()
                    else -> {
                        when (getState().leaderboardUiConfig.selectedLeaderboardType) {
                            LeaderboardType.SPORTSBOOKS -> {
                                // A started list that is still empty is not refreshed on toggle.
                                // For example, if the casino list came back empty, switching back
                                // to casino shows it unchanged until a refresh event.
                                if (getState().sportbooksRankList.isNotEmpty) sportbooksPagination.refresh()
                            }
                            LeaderboardType.CASINO -> {
                                if (getState().casinoRankList.isNotEmpty) casinoPagination.refresh()
                            }
                        }
                    }
                }
            }

            is LeaderboardEvent.OnLoadMoreRecords,
            is LeaderboardEvent.OnPageRefreshClicked -> {
                // Load-more and page-refresh both call fetchData(false), and only on the
                // pagination of the selected type.
                when (getState().leaderboardUiConfig.selectedLeaderboardType) {
                    LeaderboardType.SPORTSBOOKS -> sportbooksPagination.fetchData(false)
                    LeaderboardType.CASINO -> casinoPagination.fetchData(false)
                }
            }

            is LeaderboardEvent.OnTooltipClicked -> {
                updateState { onTooltipClicked() }
            }

            is LeaderboardEvent.OnBottomSheetChange -> {
                updateState { updateBottomSheetType(event.type) }
            }

            is LeaderboardEvent.OnTooltipDrawerCloseButtonClicked -> {
                updateState { closeBottomSheet() }
            }

            is LeaderboardEvent.OnBottomSheetDismiss -> {
                updateState { closeBottomSheet() }
            }

            is LeaderboardEvent.OnRefreshClicked -> refreshPagination(
                event.isManualRefresh
            )
            is LeaderboardEvent.OnGoToSinglePost -> setEffect {
                // No state change here; navigation is left to whoever collects effects.
                LeaderboardEffect.GoToSinglePost(
                    event.postId
                )
            }
            is LeaderboardEvent.OnFilterClicked -> {
                when (getState().leaderboardUiConfig.selectedLeaderboardType) {
                    LeaderboardType.SPORTSBOOKS -> {
                        // The filter is stored before the refresh because the pagination's request
                        // lambda reads it from the state.
                        updateState { updateSportbooksSelectedFilter(event.filter) }
                        // Uses the non-suspending overload, so handleEvent and its analytics call
                        // finish before the new page arrives.
                        refreshPagination(pagination = sportbooksPagination)
                    }

                    LeaderboardType.CASINO -> {
                        updateState { updateCasinoSelectedFilter(event.filter) }
                        refreshPagination(pagination = casinoPagination)
                    }
                }
            }

            is LeaderboardEvent.OnFiltersIconClicked -> onFilterClicked()
            is LeaderboardEvent.OnRecordClicked -> {
                // Searches the combined list of both leaderboards by profileId. The first match
                // wins, and no match does nothing.
                getState().combinedRankList().firstOrNull { it.profileId == event.profileId }?.let {
                    updateState { this.openProfileWithData(it) }
                }
            }
            is LeaderboardEvent.OnFollowClicked -> {
                getState().combinedRankList().firstOrNull { it.profileId == event.profileId }?.let {
                    // Captured before the manager is notified, so followProfile decides between
                    // follow and unfollow from the status at click time.
                    val status = it.profileRelationshipStatus
                    followersManager.updateFollowingStatus(event.profileId, it.isProfilePublic, status)
                    // Runs in its own coroutine, so handleEvent does not wait for the network
                    // call.
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        followProfile(event.profileId, status)
                    }
                }
            }
        }

        // Runs for every event, including those that changed nothing, such as a record click with
        // no matching profile.
        analyticsHelper.track(
            event = event,
            effect = getState(),
            mapper = leaderboardAnalyticsMapper
        )
    }

    /**
     * Needs a known profileId and returns without change when it is null. Otherwise it asks the
     * store to fetch the value keyed by the id's string form, and then marks the leaderboard info
     * as loading.
     */
    private suspend fun onFilterClicked() {
        val profile = getState().profileId
            ?: return
        socialStoreHelper.fetchValue(profile.toString())
        updateState {
            copy(isLeaderboardInfoLoading = true)
        }
    }

    /**
     * status is the pre-click value: if it says following, the profile is unfollowed, otherwise it
     * is followed. Success leaves the state as it is. An error writes status back onto every rank
     * item with this profileId.
     */
    private suspend fun followProfile(profileId: Long, status: RelationshipStatus) {
        socialHandler.launchSocialRedirectionCall(
            call = {
                val repository = followProfileUseCase.followersRepository
                if (status.isFollowing) repository.unfollowProfile(profileId) else repository.followProfile(profileId)
            },
            doOnSuccess = {},
            doOnError = {
                updateState {
                    // For example, if item 42 showed following after the click and the call fails,
                    // it goes back to the status it had before the click.
                    copy(
                        combinedRankList = this.combinedRankList().map { item ->
                            updateRelationshipStatus(item, profileId, status)
                        }
                    )
                }
            }
        )
    }

    /**
     * A manual refresh first refreshes the social user and shows the shimmer. Because the
     * pagination refresh is awaited in this coroutine, the shimmer stays visible until it returns.
     * A non-manual refresh only refreshes the selected type.
     */
    private suspend fun refreshPagination(isManualRefresh: Boolean) {
        if (isManualRefresh) {
            socialUserHelper.refresh()
            updateState { updateShimmerVisibility(isVisible = true) }
        }
        when (getState().leaderboardUiConfig.selectedLeaderboardType) {
            LeaderboardType.SPORTSBOOKS -> sportbooksPagination.refresh()
            LeaderboardType.CASINO -> casinoPagination.refresh()
        }
        if (isManualRefresh) {
            updateState { updateShimmerVisibility(isVisible = false) }
        }
    }

    /**
     * Launches the refresh and returns at once. It is used after filter changes so the event
     * handler does not block.
     */
    private fun refreshPagination(pagination: SocialPagination<Leaderboard>) {
        viewModelScope.launch { pagination.refresh() }
    }

    /**
     * Overwrites profileId with the social profile's id, or with null when the repository returns
     * no profile.
     */
    private suspend fun getProfileId() {
        val user = socialUserHelper.getSocialProfile()
        updateState {
            copy(
                profileId = user?.id
            )
        }
    }

    private suspend fun initLeaderboard() {
        startPagination()
    }

    // Keeps the relationship status of the listed profiles in sync with follow changes
    private suspend fun observeFollowedProfiles() {
        // Each update is split into profile id and status and applied to every item with that id,
        // whichever leaderboard the item belongs to.
        followersManager.relationshipUpdates.collect { (profileId, status) ->
            updateState {
                copy(
                    combinedRankList = this.combinedRankList().map { item ->
                        updateRelationshipStatus(item, profileId, status)
                    }
                )
            }
        }
    }

    /**
     * Does nothing while profileId is unknown. The ranking period comes from the filter of the
     * given type, for example casinoSelectedFilter for CASINO. The request runs on the default
     * dispatcher, and its result only clears loading flags.
     */
    fun getProfileRecord(leaderboardType: LeaderboardType?) {
        getState().profileId?.let { id ->
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                val profileRecordResponse = getProfileRecordUseCase.leaderboardRepository.getProfileLeaderboard(
                    id,
                    leaderboardType!!.id,
                    when (leaderboardType) {
                        LeaderboardType.SPORTSBOOKS -> getState().sportbooksSelectedFilter.value
                        LeaderboardType.CASINO -> getState().casinoSelectedFilter.value
                    }
                )
                handleProfileRecordResponse(profileRecordResponse)
            }
        }
    }

    /**
     * Every outcome clears isProfileRecordLoading. Only the error branch also clears
     * isRefreshDataLoading.
     */
    private suspend fun handleProfileRecordResponse(
        profileRecordResponse: ExecutionResult<LeaderboardRankItem>
    ) {
        profileRecordResponse.onSuccess { profileRecord ->
            onProfileRecordSuccess()
        }.onError { error ->
            onProfileRecordError()
        }.onRedirection { verification ->
            onProfileRecordRedirection()
        }
    }

    private fun onProfileRecordSuccess() {
        updateState {
            copy(
                isProfileRecordLoading = false
            )
        }
    }

    private fun onProfileRecordError() {
        updateState {
            copy(
                isRefreshDataLoading = false,
                isProfileRecordLoading = false
            )
        }
    }

    private fun onProfileRecordRedirection() {
        updateState {
            copy(
                isProfileRecordLoading = false
            )
        }
    }

    /**
     * Reads the timestamp of the given type's list, whichever type is currently selected.
     */
    fun getLastUpdated(leaderboardType: LeaderboardType): Long {
        return when (leaderboardType) {
            LeaderboardType.SPORTSBOOKS -> getState().sportbooksRankList.lastUpdated
            LeaderboardType.CASINO -> getState().casinoRankList.lastUpdated
        }
    }

    /**
     * Emits PageRefresh and resets the state first. It then refreshes both paginations, each in
     * its own coroutine, so the order in which they finish is not fixed.
     */
    fun resetLeaderboard() {
        setEffect { LeaderboardEffect.PageRefresh }
        updateState { reset() }
        LeaderboardType.entries.forEach {
            viewModelScope.launch {
                resetLeaderboardByType(it)
            }
        }
    }

    private suspend fun resetLeaderboardByType(type: LeaderboardType) {
        when (type) {
            LeaderboardType.SPORTSBOOKS -> sportbooksPagination.refresh()
            LeaderboardType.CASINO -> casinoPagination.refresh()
        }
    }

    // Starts and observes the pagination of the currently displayed leaderboard type
    internal fun startPagination() {
        // The type selected at call time decides which pagination is started and which flag is
        // set.
        val type = getState().leaderboardUiConfig.selectedLeaderboardType
        val paginationConfig = when (type) {
            LeaderboardType.SPORTSBOOKS -> sportbooksPagination
            LeaderboardType.CASINO -> casinoPagination
        }
        // The flag is set before the refresh is launched, so a toggle that arrives during the
        // first load takes the refresh branch.
        when (type) {
            LeaderboardType.SPORTSBOOKS -> {
                updateState {
                    copy(
                        sportbooksPaginationInitialized = true
                    )
                }
            }

            LeaderboardType.CASINO -> {
                updateState {
                    copy(
                        casinoPaginationInitialized = true
                    )
                }
            }
        }

        // The refresh and the observer run in separate coroutines, so startPagination returns
        // immediately.
        viewModelScope.launch { paginationConfig.refresh() }
        viewModelScope.launch { observePaginationState(paginationConfig, type) }
    }

    private suspend fun observePaginationState(
        pagination: SocialPagination<Leaderboard>,
        leaderboardType: LeaderboardType
    ) {
        // Collects until viewModelScope is cancelled, and each emission overwrites this type's
        // loading flag.
        pagination.paginationState.collect { paginationState ->
            onLoadingChanged(paginationState.isLoading, leaderboardType)
        }
    }

    /**
     * Each type has its own additional-info state change; the selected type is not consulted.
     */
    fun showInfo(type: LeaderboardType) {
        when (type) {
            LeaderboardType.SPORTSBOOKS -> {
                updateState {
                    this.showAdditionalInfo()
                }
            }

            LeaderboardType.CASINO -> {
                updateState {
                    this.showAdditionalInfoForCasinos()
                }
            }
        }
    }

    /**
     * Sportsbooks maps to isRefreshDataLoading and casino to isCasinoRefreshDataLoading. No other
     * flag is touched.
     */
    fun onLoadingChanged(isLoading: Boolean, type: LeaderboardType) {
        when (type) {
            LeaderboardType.SPORTSBOOKS -> {
                updateState {
                    copy(isRefreshDataLoading = isLoading)
                }
            }

            LeaderboardType.CASINO -> {
                updateState {
                    copy(isCasinoRefreshDataLoading = isLoading)
                }
            }
        }
    }

    /**
     * Passes the screen to socialHandler unchanged.
     */
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }

    companion object {
        /**
         * Copies the item with the new status only when the ids match, and otherwise returns the
         * same instance. For example, with items 5 and 7 and profileId 7, only item 7 is replaced.
         */
        internal fun updateRelationshipStatus(
            item: LeaderboardRankItemUiModel,
            profileId: Long,
            status: RelationshipStatus
        ): LeaderboardRankItemUiModel {
            return if (item.profileId == profileId) {
                item.copy(profileRelationshipStatus = status)
            } else {
                item
            }
        }
    }
}

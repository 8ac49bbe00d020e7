/*
 * Loads the progress and prizes screen for one campaign and exposes it as flows for the UI.
 * retrieveScreenData fetches the stats once and decides which tabs to show. It then spreads the
 * response into the title, settled state, customer position and prizes, and per-tab data, and
 * starts retrieveChallenges whenever a challenges tab is present. updateUsersData repeats the same
 * stats call but refreshes only the settled and customer parts. Instance flags such as firstTime
 * and userDataDisplayed keep one-time effects from repeating across calls, and the assisted
 * factory supplies campaignId at creation.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengeAlwaysEqualItem
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ChallengesTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardCustomerData
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ProgressPrizes
import gr.valdelor.sportsbook.seri.domain.progress_prizes.SeriProgressTabs
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * leaderboardUseCase serves both stats calls and challengesUseCase serves only the challenge list;
 * every request carries campaignId.
 */
class ProgressAndPrizesViewModel @AssistedInject constructor(
    private val leaderboardUseCase: LeaderboardUseCase,
    private val challengesUseCase: ChallengesUseCase,
    @Assisted private val campaignId: String
) : SeriAbstractViewModel() {

    private val _screenTitle = MutableStateFlow("")
    val screenTitle = _screenTitle.asStateFlow()

    /**
     * A MutableSharedFlow with no replay drops any emit that has no active collector, so the UI
     * must already be collecting when retrieveScreenData succeeds. The getter returns the mutable
     * flow itself.
     */
    private val _screenData = MutableSharedFlow<ProgressPrizes>()
    val screenData get() = _screenData

    private val _leaderboardData = MutableStateFlow(LeaderboardTab())
    val leaderboardFlow = _leaderboardData.asStateFlow()

    private val _displayErrorMessage = MutableStateFlow(false)
    val displayErrorMessage = _displayErrorMessage.asStateFlow()

    private val _displayUsersData = MutableStateFlow(false)
    val userDataShown = _displayUsersData.asStateFlow()

    private val _leaderboardPosition = MutableStateFlow(0)
    val leaderboardPosition = _leaderboardPosition.asStateFlow()

    private val _customerPrizes = MutableStateFlow<List<PrizeSection>>(emptyList())
    val customerPrizes = _customerPrizes.asStateFlow()

    private val _showPrizesList = MutableStateFlow(false)
    val showPrizesList = _showPrizesList.asStateFlow()

    private val _endedCampaign = MutableStateFlow(false)
    val endedCampaign = _endedCampaign.asStateFlow()

    private val _leaderboardCustomerData = MutableStateFlow(LeaderboardData())
    val leaderboardCustomerData = _leaderboardCustomerData.asStateFlow()

    /**
     * Carries which tabs to show along with color1 and headerColor; like screenData it has no
     * replay, so a late collector misses the emission.
     */
    private val _experiment = MutableSharedFlow<SeriProgressTabs>()
    val typeProgresses = _experiment.asSharedFlow()
    private val _challengesList = MutableStateFlow(listOf<ChallengesData>())
    val challengesList = _challengesList.asStateFlow()
    private val _challengesCustomerData = MutableStateFlow(ChallengesTab())
    val challengesCustomerData = _challengesCustomerData.asStateFlow()
    private val isLoading = mutableStateOf(false)
    /**
     * The same Compose MutableState object as isLoading, so the spinner set by retrieveChallenges
     * can be observed during composition.
     */
    val refreshState = isLoading
    /**
     * Only the first retrieveChallenges call seeds the placeholder; later refreshes keep the
     * current list visible until a response replaces it.
     */
    private var firstTime = true
    private var expandIcon = true
    /**
     * Latch so that _displayUsersData is switched on once, by the first non-default customer data.
     */
    private var userDataDisplayed = false
    private val _challengePosition = MutableStateFlow(0)
    val challengePosition: StateFlow<Int> = _challengePosition.asStateFlow()
    private val _displayGuestModal = MutableStateFlow(false)
    val displayGuestModal: StateFlow<Boolean> = _displayGuestModal

    fun retrieveScreenData() {
        viewModelScope.launch {
            when (val result = leaderboardUseCase.getProgressPrizesStats(campaignId)) {
                is ViewState.Success -> {
                    result.data?.let {
                        // The fields are read by name from ProgressPrizes.
                        val challengesData = it.challengesTab
                        val leaderboardData = it.leaderboardTab
                        val customerData = it.customerData
                        val title = it.title
                        val settledApiData = it.isSettled
                        val color = it.color1
                        val header = it.headerColor
                        if (challengesData != null) {
                            // retrieveChallenges launches its own coroutine, so the challenge
                            // request runs alongside the rest of this block rather than finishing
                            // before it.
                            retrieveChallenges(false)
                        }
                        when {
                            // BOTH must be tested before the single-tab cases; when both tabs are
                            // null, no tab configuration is emitted at all.
                            leaderboardData != null && challengesData != null -> {
                                _experiment.emit(SeriProgressTabs(SeriProgressTabs.ProgressTabs.BOTH, color, header))
                            }

                            leaderboardData != null -> {
                                _experiment.emit(SeriProgressTabs(SeriProgressTabs.ProgressTabs.LEADERBOARD, color, header))
                            }

                            challengesData != null -> {
                                _experiment.emit(
                                    SeriProgressTabs(SeriProgressTabs.ProgressTabs.CHALLENGES, color, header)
                                )
                            }
                        }
                        settledInfo(settledApiData)
                        _screenTitle.value = title
                        displayUserData(customerData)
                        leaderboardFragmentData(leaderboardData)
                        challengesFragmentData(challengesData)
                        _displayErrorMessage.value = true
                        displayGuestViewModal()
                        // Emitted last, so a collector reacting to the full response sees the
                        // individual flows already updated.
                        _screenData.emit(it)
                    }
                }

                is ViewState.Error -> {
                    (result.exception as? ServerErrorException)?.let { chooseErrorToDisplay(it) }
                    _displayErrorMessage.value = true
                }

                else -> {
                    //no op
                }
            }
        }
    }

    private fun displayGuestViewModal() {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel within 1300 ms cancels it before
            // the flag is set. Nothing here resets the flag, so repeated loads leave it true.
            delay(1300)
            _displayGuestModal.value = true
        }
    }

    fun retrieveChallenges(isRefreshing: Boolean) {
        viewModelScope.launch {
            if (isRefreshing) {
                // Only a user refresh shows the spinner; the initial load from retrieveScreenData
                // passes false.
                isLoading.value = true
            }
            if (firstTime) {
                firstTime = false
                // A single ChallengeAlwaysEqualItem stands in for the list until the first
                // response arrives.
                _challengesList.value = listOf(ChallengeAlwaysEqualItem())
            }
            // Every call sends the same fixed "1" and "10" arguments, so a refresh repeats the
            // original request.
            when (val result = challengesUseCase.getChallengesData(SendLeaderboardRequest(campaignId, "1", "10"))) {
                is ViewState.Success -> {
                    // Cleared even when data or pagingList is null, in which case the current
                    // list, possibly still the placeholder, stays as is.
                    isLoading.value = false
                    result.data?.let { challenges ->
                    challenges.pagingList?.let { challengesList ->
                        val tempList = listOf(challengesCustomerData.value)
                        // The customer tab goes first: with header T and paging list [A, B] the
                        // result is [T, A, B]. T is whatever challengesCustomerData holds when the
                        // response arrives.
                        _challengesList.value = tempList + challengesList
                    }
                    }
                }

                is ViewState.Error -> {
                    (result.exception as? ServerErrorException)?.let { chooseErrorToDisplay(it) }
                    _displayErrorMessage.value = true
                    // Only the placeholder is cleared, so a list that loaded earlier survives a
                    // failed refresh. A response that is neither Success nor Error leaves
                    // isLoading unchanged.
                    if (challengesList.value.firstOrNull() is ChallengeAlwaysEqualItem) {
                        _challengesList.value = emptyList()
                    }
                    isLoading.value = false
                }

                else -> {
                    //no op
                }
            }
        }
    }

    fun updateUsersData() {
        viewModelScope.launch {
            // Unlike retrieveScreenData, errors here only pass server errors to
            // chooseErrorToDisplay and leave _displayErrorMessage untouched.
            when (val result = leaderboardUseCase.getProgressPrizesStats(campaignId)) {
                is ViewState.Success -> {
                    result.data?.let {
                        val customerData = it.customerData
                        val settledApiData = it.isSettled
                        settledInfo(settledApiData)
                        displayUserData(customerData)
                    }
                }

                is ViewState.Error -> {
                    (result.exception as? ServerErrorException)?.let { chooseErrorToDisplay(it) }
                }

                else -> {
                    //no op
                }
            }
        }
    }

    private suspend fun settledInfo(data: Boolean) {
        // _endedCampaign follows every response, true or false, while _showPrizesList is only ever
        // set to true here.
        _endedCampaign.value = data
        if (data) {
            // Each settled response shows the prizes list, whether it comes from
            // retrieveScreenData or updateUsersData.
            _showPrizesList.value = true
        }
    }

    private suspend fun displayUserData(data: LeaderboardCustomerData) {
        // Data equal to a default-constructed LeaderboardCustomerData counts as no customer data,
        // so the previous position and prizes remain.
        if (data == LeaderboardCustomerData()) {
            return
        }
        _leaderboardCustomerData.value = data.positionInfo
        _customerPrizes.value = data.prizeSections
        // Both StateFlows above are overwritten on each call, but the shown flag flips only on the
        // first one.
        if (userDataDisplayed.not()) {
            userDataDisplayed = true
            _displayUsersData.value = true
        }
    }

    private suspend fun leaderboardFragmentData(data: LeaderboardTab?) {
        // A missing leaderboard tab keeps the previous position and tab data.
        if (data == null) {
            return
        }
        // The tab's articleId is published as the leaderboard position.
        _leaderboardPosition.value = data.articleId
        _leaderboardData.value = data
    }

    private suspend fun challengesFragmentData(data: ChallengesTab?) {
        // A missing challenges tab keeps the previous position and header. The header set here is
        // what retrieveChallenges places at the front of the list.
        if (data == null) {
            return
        }
        _challengePosition.value = data.articleId
        _challengesCustomerData.value = data
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        /**
         * The id given here becomes campaignId for every request the ViewModel makes.
         */
        fun create(
            id: String
        ): ProgressAndPrizesViewModel
    }

    /**
     * Bridges the assisted factory to ViewModelProvider so the ViewModel is scoped by the
     * framework while still receiving campaignId.
     */
    class ViewModelFactory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: whatever class is requested, the assisted ViewModel is
            // returned and cast unchecked to T.
            return assistedFactory.create(campaignId) as T
        }
    }
}

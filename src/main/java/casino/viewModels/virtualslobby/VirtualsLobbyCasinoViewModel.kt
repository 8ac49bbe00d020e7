/*
 * Runs the virtuals lobby screen. handleEvent turns each user action into a navigation effect, an
 * onboarding state change with analytics, a deep link or a fresh lobby load. fetchLobbyData loads
 * the initial lobby data on the IO dispatcher, then loads recently played games in a child
 * coroutine for logged-in users. onVisibilityChanged shows the onboarding sheet while the stored
 * view count is under two. It also reloads the lobby on each VISIBLE event, unless the screen was
 * hidden less than five seconds earlier. The fetchOnResume flag and the two job fields carry that
 * timing across calls.
 */
package casino.viewModels.virtualslobby

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.VirtualOnboardingAnalyticSteps
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.virtuals.VirtualLobbyGameEvent
import common.interfaces.PreferenceStore
import common.repositories.VirtualsLobbyRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool

class VirtualsLobbyCasinoViewModel(
    private val lobbyRepository: VirtualsLobbyRepository,
    private val dispatcherProvider: DispatcherProvider,
    internal val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: TerritoryManager,
    private val selfDestructingSharedPrefs: PreferenceStore,
    private val playerPool: RaltefenPlayerVideoPool,
    private val deepLinkJavascript: DeepLinkBridge,
) : CoreViewModel<VirtualLobbyAction, VirtualsLobbyCasinoUiState, VirtualsLobbyNavigation>(VirtualsLobbyCasinoUiState()), VisibilityObserver {

    /**
     * Holds the most recent lobby load. It is overwritten on each fetchLobbyData call and
     * cancelled from inside fetchInitialData when the initial request does not succeed.
     */
    private var fetchLobbyJob: Job? = null
    /**
     * Hide timer, cancelled on the next VISIBLE event so it cannot later reset fetchOnResume.
     */
    private var onStopJob: Job? = null
    /**
     * Starts true so the first VISIBLE event loads data. The hide timer clears it for five
     * seconds.
     */
    private var fetchOnResume = true

    override suspend fun handleEvent(event: VirtualLobbyAction) {
        when (event) {
            is VirtualLobbyAction.GameClicked -> {
                setEffect { VirtualsLobbyNavigation.NavigateToGame(game = event.game) }
            }

            is VirtualLobbyAction.MoreGamesClicked -> {
                setEffect { VirtualsLobbyNavigation.NavigateToGameCategory(gameCategory = event.category) }
            }

            is VirtualLobbyAction.VideoComponentClicked -> {
                setEffect { VirtualsLobbyNavigation.NavigateToGameCategory(gameCategory = event.category) }
            }

            is VirtualLobbyAction.Empty -> {
                // Clears the error and marks recently played as fetching before reloading, so that
                // section shows loading instead of old data.
                updateState { copy(error = null, recentlyPlayed = FetchingRecentlyPlayedGame) }
                fetchLobbyData()
            }

            is VirtualLobbyAction.OnboardingDismissed -> {
                // The dismiss path picks the label: no close button while the sheet is visible
                // tracks "Close", and the close button tracks "Continue". A dismissal while the
                // sheet is already hidden tracks nothing.
                if (!event.hasPressedCloseButton && getState().isBottomSheetVisible) {
                    trackOnboardingClick(steps =getState().onboardingCurrentStep, buttonLabel = "Close")
                } else if (event.hasPressedCloseButton) {
                    trackOnboardingClick(steps =getState().onboardingCurrentStep, buttonLabel = "Continue")
                }
                updateState { copy(isBottomSheetVisible = false) }
            }
            is VirtualLobbyAction.FooterUrlClicked -> deepLinkJavascript.navigateTo(event.url)

            is VirtualLobbyAction.OnboardingPageChanged -> {
                // Reaching the last page writes the count 2 directly, which is the value that
                // stops onVisibilityChanged from showing the sheet. For example, with three items,
                // page index 2 triggers it.
                if(event.currentPage == getState().onboardingItems.size - 1){
                    selfDestructingSharedPrefs.recordCount(
                        2,
                        "VirtualsCasinoOnboardingViewCount",
                        6048000000L
                    )
                }
                // Only a change to a different step is tracked, so repeated events for the same
                // page are ignored. The tracked step is the one being left, because state is
                // updated only afterwards.
                if (getState().onboardingCurrentStep != VirtualOnboardingAnalyticSteps.fromStep(
                        event.currentPage
                    )
                ) {

                    when (event.pageChangeSource) {
                        VirtualOnboardingPageChangeSource.SWIPE -> trackOnboardingClick(
                            steps = getState().onboardingCurrentStep,
                            buttonLabel = "Scroll"
                        )

                        VirtualOnboardingPageChangeSource.BUTTON_CLICK -> trackOnboardingClick(
                            steps = getState().onboardingCurrentStep,
                            buttonLabel = "Continue"
                        )
                    }
                    updateState { copy(onboardingCurrentStep = VirtualOnboardingAnalyticSteps.fromStep(event.currentPage)) }
                }
            }
        }
    }

    /**
     * Launches in viewModelScope on the IO dispatcher and keeps only the newest job in
     * fetchLobbyJob.
     */
    fun fetchLobbyData() {
        fetchLobbyJob =
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                fetchInitialData(scope = this)
            }.apply {
                invokeOnCompletion { }
            }
    }

    /**
     * scope is the fetch job's own coroutine, so the recently played request runs as its child and
     * ends with it.
     */
    private suspend fun fetchInitialData(
        scope: CoroutineScope
    ) {
        // isLoading stays true until one of the result branches below clears it.
        updateState { copy(isLoading = true, error = null) }

        when (val result = lobbyRepository.getLobbyCasinoInitialData()) {
            is ViewState.Success -> {
                updateState {
                    copy(
                        isLoading = false,
                        tournaments = result.data.tournaments,
                        providers = result.data.providers,
                        providerGames = result.data.gamesByProviders,
                        combinedGamesContainers = result.data.containers,
                        casinoFooter = result.data.casinoFooter,
                        error = null,
                    )
                }
                // Recently played loads after the initial data is already in state, so the lobby
                // does not wait for it.
                scope.launch {
                    // Guests skip the request, and recentlyPlayed keeps its previous value, such
                    // as the fetching marker set by the Empty action.
                    if (!sbCasinoUserHelper.isLoggedIn) {
                        return@launch
                    }
                    when (val recentlyPlayed = lobbyRepository.getLobbyCasinoRecentlyPlayed()) {
                        is ViewState.Success -> {
                            updateState { copy(recentlyPlayed = recentlyPlayed.data.gamesContainer) }
                        }

                        is ViewState.Loading, is ViewState.Error -> {
                            // A failed recently played request removes the section and sets
                            // defaultError, even though the main lobby data loaded.
                            updateState { copy(recentlyPlayed = null) }
                            updateState { copy(defaultError = true) }
                        }
                    }
                }
            }

            is ViewState.Loading, is ViewState.Error -> {
                updateState { copy(defaultError = true) }
                updateState { copy(isLoading = false) }
                // Cancels the job this code is running in, with cause "fetchDataFailure", after
                // the error state is already set.
                fetchLobbyJob?.cancel(cause = CancellationException("fetchDataFailure"))
            }
        }
    }

    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> {
                // This count is written by the one-second timer below and by reaching the last
                // onboarding page.
                val currentViewedCount = selfDestructingSharedPrefs.getInt("VirtualsCasinoOnboardingViewCount", 0)
                // All four conditions must hold: the sheet is not already showing, the user is
                // logged in, onboarding is enabled in the cached configuration and fewer than two
                // views are recorded.
                val shouldEnableWalkThrough = (!getState().isBottomSheetVisible && sbCasinoUserHelper.isLoggedIn
                        && localConfiguration.getCachedConfiguration()!!.isVirtualsOnboardingEnabled && currentViewedCount < 2)

                if (shouldEnableWalkThrough) {
                    // The onboarding counts as viewed once it has been shown for a second
                    viewModelScope.launch {
                        delay(1000)
                        // The count is read again after the delay because it may have changed
                        // meanwhile, for example set to 2 by reaching the last page.
                        val viewCount = selfDestructingSharedPrefs.getInt("VirtualsCasinoOnboardingViewCount", 0)
                        if(viewCount < 2)
                        {
                            selfDestructingSharedPrefs.recordCount(
                                viewCount + 1,
                                "VirtualsCasinoOnboardingViewCount",
                                6048000000L
                            )
                        }
                    }

                    updateState {
                        copy(isBottomSheetVisible = true)
                    }
                }


                // For example, if the screen is hidden at 0 s and visible again at 3 s, the
                // refetch is skipped; visible again at 6 s, it refetches.
                if (fetchOnResume) {
                    fetchLobbyData()
                }
                // Stops a pending hide timer and restores the flag, so the next hide starts a
                // fresh five-second window.
                onStopJob?.cancel()
                fetchOnResume = true
            }

            else -> {
                // Skip the refetch when the screen becomes visible again within five seconds
                onStopJob = viewModelScope.launch {
                    // Runs for every event other than VISIBLE. The flag is cleared at once and
                    // restored after the delay unless a VISIBLE event cancels this job first.
                    fetchOnResume = false
                    delay(5000)
                    fetchOnResume = true
                }
            }
        }
    }

    /**
     * A player from the shared pool for the video at [url].
     */
    fun getPlayer(url: String) = playerPool.acquire(url)

    /**
     * Builds a "Click" event labelled with the button text and adds the step name as the
     * onboardingStep property before sending it to analyticsEngine.
     */
    private fun trackOnboardingClick(
        steps: VirtualOnboardingAnalyticSteps,
        buttonLabel: String,
        )  {
        val event = VirtualLobbyGameEvent.factory.create(
            eventAction = "Click",
            eventLabel = buttonLabel
        )

        event.properties["onboardingStep"] = steps.stepName
        analyticsEngine.onEvent(event)
    }
}

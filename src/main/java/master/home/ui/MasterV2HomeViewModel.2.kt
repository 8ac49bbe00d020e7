/*
 * Holds the home screen's state and turns HomeAction events into state changes, analytics events
 * and navigation effects. Construction starts a fetch at once, along with a collector of login
 * status that keeps isLoggedIn current. Each fetch collects the use case's flow and replaces the
 * whole HomeState with every new model. handleEvent reads getState().uiModel to build analytics
 * data, so analytics reflect whatever model the latest emission left. Retry refetches a limited
 * number of times and then falls back to an empty-section state, while Refresh refetches without
 * counting.
 */
package master.home.ui

import master.common.analytics.applyAnalyticsData
import master.common.analytics.setEventAction
import master.common.analytics.setEventLabel
import androidx.lifecycle.viewModelScope
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import kotlinx.coroutines.launch
import master.common.analytics.MasterAnalyticsEvent
import master.common.analytics.mapping.mapHomeAnalytics
import master.home.domain.useCase.GetMasterV2HomeUseCase
import master.home.ui.HomeAction.*
import master.home.ui.models.MasterV2CardStatus

class MasterV2HomeViewModel(
    private val timerWrapper: TimeRemaining,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val getMasterV2HomeUseCase: GetMasterV2HomeUseCase,
    private val analyticsEngine: AnalyticsEventListener,
) : CoreViewModel<HomeAction, HomeState, MviIntent>(initialState = HomeState()) {

    /**
     * Counts the Retry actions that led to a refetch. With the check below, Retry refetches while
     * the count is 0, 1 or 2, and the fourth Retry, seeing 3, takes the give-up branch.
     */
    internal var retryCount = 0

    init {
        fetchMasterHome()
        // Each login status emission copies only isLoggedIn, so the rest of the state, including
        // any fetched model, is kept.
        viewModelScope.launch {
            sbCasinoUserHelper.observeLogInStatus()
                .collect { status ->
                    updateState { copy(isLoggedIn = status == LoginState.Login) }
                }
        }
    }

    override suspend fun handleEvent(action: HomeAction) {
        when (action) {
            Retry -> {
                // Retries the home request up to three times before giving up.
                if (retryCount < 3) {
                    retryCount++
                    updateState {
                        copy(
                            isError = false,
                            isLoading = true,
                        )
                    }
                    fetchMasterHome()
                } else {
                    // In the give-up branch, a generic error for the main page is reported before
                    // the empty-section state is shown.
                    val event = MasterAnalyticsEvent.MasterAnalyticsHome
                    event.setEventAction("Generic Error")
                    event.setEventLabel("Main Page")
                    analyticsEngine.onEvent(event)
                    updateState {
                        // This builds a whole new HomeState, so the previous uiModel and every
                        // field not passed here go back to their defaults; isLoggedIn is kept.
                        HomeState(
                            isCompletelyEmptySection = true,
                            isAnalysisEnabled = sbCasinoUserHelper.isLoggedIn,
                            isLoggedIn = isLoggedIn,
                        )
                    }
                }
            }

            is Refresh -> {
                // Refresh neither checks nor changes retryCount, so it can refetch any number of
                // times.
                updateState { copy(isLoading = true) }
                fetchMasterHome()
            }

            is CampaignClicked -> {
                val analyticsModel = getState().uiModel.mapHomeAnalytics(
                    loggedIn = sbCasinoUserHelper.isLoggedIn,
                    offerName = action.campaignTitle,
                )
                val event = MasterAnalyticsEvent.MasterAnalyticsHome
                val status = action.campaignStatus
                // Only four statuses have a label; any other status sends the event with an empty
                // action string.
                val eventAction = when (status) {
                    MasterV2CardStatus.AVAILABLE_NOT_PARTICIPATED -> "Submit Prediction"
                    MasterV2CardStatus.AVAILABLE_PARTICIPATED -> "Edit"
                    MasterV2CardStatus.PENDING_SETTLEMENT -> "Overview"
                    MasterV2CardStatus.PAST -> "Final results"
                    else -> ""
                }
                event.setEventAction(eventAction)
                event.applyAnalyticsData(analyticsModel)
                analyticsEngine.onEvent(event)
                // The effect carries the whole action, so its receiver gets the same fields the
                // click delivered.
                setEffect { NavigateToCampaign(action) }
            }

            // Only analytics are sent here; this branch emits no effect for going back.
            NavigateBack -> {
                val analyticsModel = getState().uiModel.mapHomeAnalytics(
                    loggedIn = sbCasinoUserHelper.isLoggedIn,
                    offerName = null,
                )
                val event = MasterAnalyticsEvent.MasterAnalyticsHome
                event.setEventAction("Back")
                event.setEventLabel("Main Page")
                event.applyAnalyticsData(analyticsModel)
                analyticsEngine.onEvent(event)
            }

            // Records the login tap only; this branch emits no navigation effect.
            Login -> {
                val event = MasterAnalyticsEvent.MasterAnalyticsHome
                event.setEventAction("Login")
                event.setEventLabel("Past")
                analyticsEngine.onEvent(event)
            }

            HeaderTrailingIconClicked -> {
                val analyticsModel = getState().uiModel.mapHomeAnalytics(
                    loggedIn = sbCasinoUserHelper.isLoggedIn,
                    offerName = null,
                )
                val event = MasterAnalyticsEvent.MasterAnalyticsHome
                event.setEventAction("How to Play")
                event.setEventLabel("Click")
                event.applyAnalyticsData(analyticsModel)
                analyticsEngine.onEvent(event)
                // The analytics event is sent before the effect and uses the model present at the
                // moment of the tap.
                setEffect { NavigateToHowToPlay }
            }

            is TermsClicked -> {
                val event = MasterAnalyticsEvent.MasterAnalyticsHome
                val analyticsModel = getState().uiModel.mapHomeAnalytics(
                    loggedIn = sbCasinoUserHelper.isLoggedIn,
                    offerName = null,
                )
                // The expanded flag picks the label: true gives T&C Expand and false gives T&C
                // Collapse.
                event.setEventAction(if (action.expanded) "T&C Expand" else "T&C Collapse")
                event.applyAnalyticsData(analyticsModel)
                analyticsEngine.onEvent(event)
            }

            is TabSelected -> {
                // The state is updated first so that the getState() check below sees the newly
                // selected index.
                updateState {
                    copy(
                        uiModel = this.uiModel.copy(
                            tabs = this.uiModel.tabs.copy(selectedTab = action.index),
                        ),
                    )
                }
                // Index 0 sends All Campaigns with the mapped analytics data; any other index,
                // such as 1, sends Past Campaigns without it.
                if (getState().uiModel.tabs.selectedTab == 0) {
                    val event = MasterAnalyticsEvent.MasterAnalyticsHome
                    val analyticsModel = getState().uiModel.mapHomeAnalytics(
                        loggedIn = sbCasinoUserHelper.isLoggedIn,
                        offerName = null,
                    )
                    event.setEventAction("All Campaigns")
                    event.applyAnalyticsData(analyticsModel)
                    analyticsEngine.onEvent(event)
                } else {
                    val event = MasterAnalyticsEvent.MasterAnalyticsHome
                    event.setEventAction("Past Campaigns")
                    analyticsEngine.onEvent(event)
                }
            }
        }
    }

    /**
     * Each call launches a new collector in viewModelScope. Every emission replaces the entire
     * state with a fresh HomeState, so loading and error fields go back to their defaults, while
     * isLoggedIn is carried over from the previous state.
     */
    private fun fetchMasterHome() {
        viewModelScope.launch {
            getMasterV2HomeUseCase(timerWrapper, sbCasinoUserHelper)
                .collect { home ->
                    updateState {
                        // isAnalysisEnabled is read from the helper at each emission, while
                        // isLoggedIn comes from the current state, which the login observer keeps
                        // updated.
                        HomeState(
                            uiModel = home,
                            isAnalysisEnabled = sbCasinoUserHelper.isLoggedIn,
                            isLoggedIn = isLoggedIn,
                        )
                    }
                }
        }
    }
}

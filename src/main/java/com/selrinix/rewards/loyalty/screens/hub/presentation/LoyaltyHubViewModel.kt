/*
 * Drives the loyalty hub screen by turning intents into state updates or one-off navigation
 * effects, and tracks loading through a shared load-state object. On creation it resets that
 * object, activates the Hub participant plus the one for the starting tab, and mirrors the
 * combined page status into screen state. The Hub participant is set to Loading and switched to
 * Content after a 1.5 second delay, both at start and on retry. The first time the page reaches
 * Ready, the first onboarding step is shown; dismissing it clears the step. When the view model is
 * cleared, participants are deactivated and the shared state is reset again.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadStatus
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyPageStatus
import com.selrinix.rewards.loyalty.navigation.LoyaltyTab
import com.selrinix.rewards.loyalty.screens.hub.presentation.mapper.HubMapper
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyHubOnboardingStep
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyTabUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlTab
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The initial tab is mapped to a tab enum whose ordinal becomes the selected index. One segment is
 * built per enum entry, in entry order, so segment indexes line up with selectedTab.
 */
class LoyaltyHubViewModel @AssistedInject constructor(
    @Assisted initialTab: LoyaltyTab,
    tabUiMapper: HubMapper,
    private val loadState: LoyaltyHubLoadState,
) : CoreViewModel<HubIntent, LoyaltyHubState, HubEffect>(
    LoyaltyHubState(
        tabs = SegmentedControlUiModel(
            tabs = LoyaltyTabUiModel.entries.map { tab ->
                SegmentedControlTab(text = tab.label)
            },
            selectedTabIndex = tabUiMapper.mapInitialTab(initialTab).ordinal,
        )
    )
) {
    @AssistedFactory
    interface Factory {
        fun create(initialTab: LoyaltyTab): LoyaltyHubViewModel
    }

    // Set once the page has first become ready.
    private var readyHandled = false

    // Holds the pending delayed switch of Hub to Content, so that a retry can cancel it.
    private var hubLoadJob: Job? = null

    // Read once at construction from the default header, so later header changes are not reflected
    // here.
    val secondaryTrailingAction: CommonHeaderAction? = getState().headerState.secondaryTrailingAction

    init {
        // Only the participant for the starting tab is activated. Switching tabs later does not
        // change this set.
        val participants = setOf(
            LoyaltyLoadParticipant.Hub,
            when (getState().selectedTab) {
                LoyaltyTabUiModel.Overview -> LoyaltyLoadParticipant.Overview
                LoyaltyTabUiModel.Marketplace -> LoyaltyLoadParticipant.Marketplace
            }
        )

        // Start each time the hub is opened
        loadState.resetAllToLoading()
        loadState.clearLoggedOut()
        loadState.activateParticipants(participants)
        loadState.pageStatus
            .onEach { status ->
                updateState { copy(pageStatus = status) }
                // The readyHandled flag keeps onboarding from restarting if the status leaves
                // Ready and later returns, for example after a retry.
                if (status == LoyaltyPageStatus.Ready && !readyHandled) {
                    readyHandled = true
                    updateState { copy(onboardingStep = LoyaltyHubOnboardingStep.entries.first()) }
                }
            }
            .launchIn(viewModelScope)

        loadState.setParticipantStatus(LoyaltyLoadParticipant.Hub, LoyaltyLoadStatus.Loading)
        hubLoadJob = viewModelScope.launch {
            delay(1500L)
            loadState.setParticipantStatus(LoyaltyLoadParticipant.Hub, LoyaltyLoadStatus.Content)
        }
    }

    override suspend fun handleEvent(event: HubIntent) {
        when (event) {
            is HubIntent.StoryCarouselTabSelected -> {
                // The index is stored as given. An out-of-range value makes selectedTab fall back
                // to Overview.
                val index = event.index
                updateState {
                    copy(
                        tabs = tabs.copy(selectedTabIndex = index)
                    )
                }
            }

            HubIntent.CloseClicked.INSTANCE -> {
                setEffect { HubEffect.Close.INSTANCE }
            }

            HubIntent.HowToEarnClicked.INSTANCE -> {
                setEffect { HubEffect.NavigateToHowToEarn.INSTANCE }
            }

            HubIntent.TransactionsClicked.INSTANCE -> {
                setEffect { HubEffect.NavigateToTransactions.INSTANCE }
            }

            // Retry repeats the same Loading then Content sequence as the initial load, after
            // cancelling a pending one, so only the latest sets Content.
            HubIntent.RetryClicked.INSTANCE -> {
                loadState.setParticipantStatus(LoyaltyLoadParticipant.Hub, LoyaltyLoadStatus.Loading)
                hubLoadJob?.cancel()
                hubLoadJob = viewModelScope.launch {
                    delay(1500L)
                    loadState.setParticipantStatus(LoyaltyLoadParticipant.Hub, LoyaltyLoadStatus.Content)
                }
            }

            HubIntent.LoginClicked.INSTANCE -> setEffect { HubEffect.NavigateToLogin.INSTANCE }
            HubIntent.OnboardingDismissed.INSTANCE -> updateState { copy(onboardingStep = null) }
        }
    }

    // Repeats the reset steps from init, but passes an empty participant set instead of this
    // screen's set.
    override fun onCleared() {
        // Cleanup once the hub closes.
        loadState.activateParticipants(emptySet())
        loadState.resetAllToLoading()
        loadState.clearLoggedOut()
        super.onCleared()
    }
}

/*
 * Tracks the overview's own load status in a flow and passes that flow to the shared hub load
 * state. The tab content state the hub derives from it is copied into State. Construction and each
 * refresh mark the overview as Loading, both locally and with the hub. They then launch a job that
 * switches both to Content after 3000 ms. The job is kept so that a later refresh can cancel it
 * first.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Owns the overview [State], fed by [LoyaltyHubLoadState], and handles [OverviewIntent]s.
 */
class LoyaltyOverviewViewModel(
    private val loadState: LoyaltyHubLoadState,
) : CoreViewModel<OverviewIntent, State, MviIntent>(
    initialState = State(),
) {
    /**
     * The local status that tabContentState derives from. It starts as Loading, so the shown state
     * begins there too.
     */
    private val contentLoadStatus = MutableStateFlow(LoyaltyLoadStatus.Loading)

    /**
     * The pending delayed job; null until init launches the first one.
     */
    private var loadJob: Job? = null

    init {
        // The subscription is set up before any status is written. From then on each emitted tab
        // state is copied into State until viewModelScope is cancelled.
        loadState.tabContentState(contentLoadStatus)
            .onEach { contentState -> updateState { copy(contentState = contentState) } }
            .launchIn(viewModelScope)

        contentLoadStatus.value = LoyaltyLoadStatus.Loading
        loadState.setParticipantStatus(LoyaltyLoadParticipant.Overview, LoyaltyLoadStatus.Loading)
        loadJob = viewModelScope.launch {
            // Reports the overview as loaded after a fixed delay.
            delay(3000)
            contentLoadStatus.value = LoyaltyLoadStatus.Content
            loadState.setParticipantStatus(LoyaltyLoadParticipant.Overview, LoyaltyLoadStatus.Content)
        }
    }

    /**
     * Events run as suspend calls; each refresh cancels the pending delayed job and starts a new
     * one, so only the latest job sets Content after 3000 ms.
     */
    override suspend fun handleEvent(event: OverviewIntent) {
        when (event) {
            is OverviewIntent.FreeToPlayFabClicked -> Unit

            is OverviewIntent.RefreshClicked -> {
                contentLoadStatus.value = LoyaltyLoadStatus.Loading
                loadState.setParticipantStatus(LoyaltyLoadParticipant.Overview, LoyaltyLoadStatus.Loading)
                // Cancelling first stops an older delay from setting Content early. For example, a
                // refresh 2000 ms after init gives Content at 5000 ms, not at 3000 ms.
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    delay(3000)
                    contentLoadStatus.value = LoyaltyLoadStatus.Content
                    loadState.setParticipantStatus(LoyaltyLoadParticipant.Overview, LoyaltyLoadStatus.Content)
                }
            }
        }
    }
}

/*
 * Holds the replay event list state: on creation it fetches one page through the page use case,
 * maps each event to its UI model and publishes the result through a StateFlow. Every state change
 * goes through update on the single MutableStateFlow. A buffered channel exposed as a flow carries
 * one-shot effects.
 */
package com.selrinix.sportsbook.replay.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEventListener
import com.selrinix.sportsbook.replay.domain.store.ReplayStore
import com.selrinix.sportsbook.replay.domain.usecase.GetReplayEventsPageUseCase
import com.selrinix.sportsbook.replay.domain.usecase.GetReplayEventsUseCase
import com.selrinix.sportsbook.replay.presentation.mapper.ReplayEventUiMapper
import com.selrinix.sportsbook.replay.presentation.model.ReplayConfigStateV2
import com.selrinix.sportsbook.replay.presentation.model.ReplayEventUi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads replay events and exposes them as UI state.
 */
class ReplayServerViewModel(
    private val getReplayEvents:        GetReplayEventsPageUseCase,
    private val startReplayBroadcast:   GetReplayEventsUseCase,
    private val sessionStore:           ReplayStore,
    private val analyticsEngine:        AnalyticsEventListener,
    private val replayEventUiMapper: ReplayEventUiMapper
) : ViewModel() {

    private val _uiState   = MutableStateFlow(ReplayConfigStateV2())
    val uiState: StateFlow<ReplayConfigStateV2> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to only one collector, and effects are not replayed to later
     * collectors.
     */
    private val _effects = Channel<Any>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val allEvents: List<ReplayEventUi> = emptyList()

    /**
     * Loading starts during construction, so isLoading is already true before any caller can
     * collect uiState.
     */
    init {
        loadEvents()
    }

    private fun loadEvents() {
        // The page number is read from this snapshot, which is taken before the loading flags are
        // set.
        val current = _uiState.value
        _uiState.update { it.copy(isLoading = true, error = null) }

        viewModelScope.launch {
            // Only the use-case call is inside runCatching, so an exception thrown while mapping
            // in onSuccess does not become an error state.
            runCatching { getReplayEvents(page = current.page) }
                .onSuccess { pageResult ->
                    val uiEvents = pageResult.events.map { replayEventUiMapper.dtoToUi(it) }
                    // The mapped events replace the previous list rather than being appended to
                    // it.
                    _uiState.update {
                        it.copy(
                            isLoading    = false,
                            isRefreshing = false,
                            events       = uiEvents,
                            // Keep the loaded sport counts; take the page's counts only when none exist yet.
                            sportCounts  = it.sportCounts.ifEmpty { pageResult.sportCounts },
                            currentPage  = pageResult.currentPage,
                            totalPages   = pageResult.totalPages
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // Events and paging fields keep their old values, and error holds the
                        // exception message, which can be null.
                        it.copy(
                            isLoading    = false,
                            isRefreshing = false,
                            error        = error.message
                        )
                    }
                }
        }
    }

}

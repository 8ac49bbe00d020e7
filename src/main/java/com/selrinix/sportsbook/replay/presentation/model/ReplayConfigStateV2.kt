package com.selrinix.sportsbook.replay.presentation.model

/**
 * Estado da tela Replay Configuration V2
 */
data class ReplayConfigStateV2(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val events: List<ReplayEventUi> = emptyList(),
    val sportCounts: Map<String, Int> = emptyMap(),
    val selectedSport: ReplaySportUi? = null,
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val selectedEvent: ReplayEventUi? = null,
    val isStartingReplay: Boolean = false,
    val error: String? = null
)

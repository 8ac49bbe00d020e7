package com.selrinix.casino.ui.uimodels

/** Snapshot of the shortcuts bar contents and control states for display. */
data class LobbyShortcutsBarUiModel(
    val showFiltersButton: Boolean,
    val isFiltersButtonEnabled: Boolean,
    val chips: List<LobbyShortcutChipUiModel>,
)

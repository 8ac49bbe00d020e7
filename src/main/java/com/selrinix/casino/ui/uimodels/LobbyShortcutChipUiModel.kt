package com.selrinix.casino.ui.uimodels

/** A single shortcut chip (icon + label + optional NEW badge). */
data class LobbyShortcutChipUiModel(
    val id: String,
    val label: String,
    val icon: ImageSource,
    val showNewBadge: Boolean,
    val isHighlighted: Boolean = false,
    val testTag: String,
)

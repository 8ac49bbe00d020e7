package com.selrinix.casino.ui.composables.common.tabs

import androidx.compose.ui.text.TextStyle

/**
 * Text styles for a tabs component.
 *
 * @param selected Text style for selected tabs.
 * @param unselected Text style for unselected tabs.
 */
data class CasinoTabsTextStyles (
    val selected: TextStyle,
    val unselected: TextStyle,
)

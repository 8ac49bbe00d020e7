/*
 * Holds the tab labels and the index of the selected tab.
 */
package com.selrinix.casino.ui.uimodels.tabs

data class CasinoTabsUiModel(
    val tabs: List<String>,
    val selectedTabIndex: Int,
)

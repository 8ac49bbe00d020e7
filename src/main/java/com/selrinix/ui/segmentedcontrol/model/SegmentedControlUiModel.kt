/*
 * Holds the tab list and the selected position; selectedTabIndex is not checked against the size
 * of tabs.
 */
package com.selrinix.ui.segmentedcontrol.model

data class SegmentedControlUiModel(
    val tabs: List<SegmentedControlTab> = emptyList(),
    val selectedTabIndex: Int = 0
)

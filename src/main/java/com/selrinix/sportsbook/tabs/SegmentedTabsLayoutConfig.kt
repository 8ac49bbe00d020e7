package com.selrinix.sportsbook.tabs

/**
 * Layout metrics for the whole segmented tabs control.
 */
data class SegmentedTabsLayoutConfig(
    val container: SegmentedTabsContainerConfig,
    val tab: SegmentedTabConfig,
    val pill: SegmentedTabPillConfig,
)

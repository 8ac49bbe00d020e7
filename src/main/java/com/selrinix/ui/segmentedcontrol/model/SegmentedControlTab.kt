/*
 * Immutable description of one segmented-control tab, defaulting to empty text without indicator.
 */
package com.selrinix.ui.segmentedcontrol.model

import com.selrinix.ui.utils.UiText

data class SegmentedControlTab(
    val text: UiText = UiText.EmptyText.EMPTY,
    val showNewIndicator: Boolean = false
)

/*
 * Holds one filter tab's label, selection flag and optional badge.
 */
package com.selrinix.sportsbook.tabs

import com.selrinix.ui.utils.UiText

data class FilterTabItem(
    val label: String,
    val isSelected: Boolean,
    val badgeText: UiText?
)

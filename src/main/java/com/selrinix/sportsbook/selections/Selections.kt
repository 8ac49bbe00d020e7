/*
 * Bundles the selections to show with their click handler and layout flags, defaulting to the
 * standard row with no show-more button.
 */
package com.selrinix.sportsbook.selections

import com.selrinix.sportsbook.selection.model.SelectionUiData

data class Selections(
    val list: List<SelectionUiData>,
    val onSelectionClick: (SelectionUiData) -> Unit,
    val layoutOptions: SelectionLayout = SelectionLayout.Row.DEFAULT,
    val showMoreButton: Boolean = false,
    val isLast: Boolean = false
)

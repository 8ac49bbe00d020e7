package com.selrinix.sportsbook.selections

import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Appends [SelectionUiData.EMPTY] entries so that the size becomes a multiple of [multiple].
 */
fun List<SelectionUiData>.padToMultiple(
    multiple: Int
): List<SelectionUiData> {
    // Empty input and a non-positive multiple are returned unchanged, which also avoids taking a
    // remainder by zero.
    if (isEmpty()) return this
    if (multiple <= 0) return this

    val remainder = size % multiple
    if (remainder == 0) return this

    // Example: with 5 items and multiple 3, remainder is 2, so 1 entry is appended, giving 6.
    val missing = multiple - remainder
    val padding = List(missing) { SelectionUiData.EMPTY }
    return this + padding
}

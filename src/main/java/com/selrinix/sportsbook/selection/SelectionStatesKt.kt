/*
 * Reports whether a selection is chosen by matching a plain id, an enhanced composite key, or all
 * of its member ids against the set of selected keys.
 */
package com.selrinix.sportsbook.selection

import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData

fun isSelected(
    selectedSelectionIds: Set<String>,
    selectionId: String,
    selection: BetBuilderSelectionsData?,
    withPrefix: Boolean
): Boolean {
    if (selectedSelectionIds.isEmpty()) return false

    if (selection == null) return selectedSelectionIds.contains(selectionId)

    val enhancedType = selection.enhancedType
    if (enhancedType != null) {
        // Enhanced selections are keyed by their type and the sorted, comma-joined selection ids
        val enhancedIds = selection.selectionIds.sorted().joinToString(",")
        // For example, type X with ids [b, a] is looked up as MC-X-a,b.
        return selectedSelectionIds.contains("MC-${enhancedType.name}-$enhancedIds")
    }

    val selectionIds = selection.selectionIds.map { if (withPrefix) "MC-$it" else it }

    // The isNotEmpty check is needed because containsAll of an empty list is true, so a selection
    // with no ids would otherwise count as selected.
    return selectionIds.isNotEmpty() && selectedSelectionIds.containsAll(selectionIds)
}

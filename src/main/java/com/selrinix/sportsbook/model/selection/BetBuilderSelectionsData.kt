/*
 * Describes a priced bet-builder entry built from several selection ids, with every field optional
 * or defaulting to empty.
 */
package com.selrinix.sportsbook.model.selection

data class BetBuilderSelectionsData(
    val id: String? = null,
    val eventId: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val selectionIds: List<String> = listOf(),
    val enhancedType: SelectionEnhancedOddsType? = null,
)

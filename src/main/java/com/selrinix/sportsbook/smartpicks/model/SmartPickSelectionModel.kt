/*
 * Holds one selectable outcome with nullable plain, boosted and original prices, which default to
 * null, plus name, hash, ids, event id and a highlight flag.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickSelectionModel(
    val price: Double? = null,
    val boostedPrice: Double? = null,
    val originalPrice: Double? = null,
    val name: String = "",
    val hash: String = "",
    val id: String = "",
    val eventId: String = "",
    val isMatchComboHighlight: Boolean = false,
)

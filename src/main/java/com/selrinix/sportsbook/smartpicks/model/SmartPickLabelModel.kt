/*
 * Holds a label as a list of text parts plus a joiner string; both default to empty.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickLabelModel(
    val joiner: String = "",
    val parts: List<SmartPickLabelPartModel> = emptyList()
)

/*
 * Combines nullable handicap, market type, line, two flags and option with a selections list that
 * defaults to empty.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableGroupSelection(
    val handicap: Float? = null,
    val marketType: String? = null,
    val isBalanced: Boolean? = null,
    val isMatchComboExcluded: Boolean? = null,
    val line: String? = null,
    val option: PreEventTableOption? = null,
    val selections: List<PreEventTableSelection> = emptyList()
)

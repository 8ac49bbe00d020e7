/*
 * Insight text with team and player ids; the no-argument constructor gives null text and empty
 * lists.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerInsightUiModel(
    val text: String?,
    val teamIds: List<Long>,
    val playerIds: List<Long>
) {
    constructor() : this(null, emptyList(), emptyList())
}

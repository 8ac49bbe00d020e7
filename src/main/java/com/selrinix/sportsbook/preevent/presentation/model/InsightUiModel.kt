/*
 * Pairs insight text with a list of team ids and a list of team logos, none of them nullable.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class InsightUiModel(
    val text: String,
    val teamIds: List<Long>,
    val teamLogos: List<String>,
)

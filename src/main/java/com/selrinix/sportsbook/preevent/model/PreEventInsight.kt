/*
 * Holds an insight's text together with a list of team ids.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventInsight(
    val text: String,
    val teamIds: List<Long>,
)

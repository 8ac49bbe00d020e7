/*
 * Same shape as PreEventPlayerInsight: nullable text plus team and player id lists defaulting
 * empty.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableInsight(
    val text: String? = null,
    val teamIds: List<Long> = emptyList(),
    val playerIds: List<Long> = emptyList()
)

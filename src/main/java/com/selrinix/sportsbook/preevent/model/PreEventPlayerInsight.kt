/*
 * Pairs nullable text with team and player id lists, both empty by default.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerInsight(
    val text: String? = null,
    val teamIds: List<Long> = emptyList(),
    val playerIds: List<Long> = emptyList()
)

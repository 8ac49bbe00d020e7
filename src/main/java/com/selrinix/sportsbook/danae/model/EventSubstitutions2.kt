package com.selrinix.sportsbook.danae.model

/**
 * The home and away substitutions, as read-only lists.
 */
data class EventSubstitutions2(
    val homeSubs: List<DanaeLineupSubstitution>,
    val awaySubs: List<DanaeLineupSubstitution>,
)

package com.selrinix.sportsbook.preevent.model

/**
 * The two teams' substitutions of an event, in the order the layout gives them.
 */
data class PreEventEventSubstitutions(
    val homeSubs: List<PreEventLineupSubstitution>,
    val awaySubs: List<PreEventLineupSubstitution>,
)

package com.selrinix.sportsbook.danae.model

/**
 * The lists are declared with out projection, so they are read-only here and may hold null
 * entries.
 */
data class DanaeEventSubstitutions(
    val homeSubs: ArrayList<out EventSubstitution2?>,
    val awaySubs: ArrayList<out EventSubstitution2?>,
)

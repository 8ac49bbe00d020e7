/*
 * Pairs a sport indicator with an isServer flag.
 */
package com.selrinix.sportsbook.betofday.presentation.models

data class SportIndicatorIcon(
    val sport: SportIndicatorSport,
    val isServer: Boolean
)

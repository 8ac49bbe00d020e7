package com.selrinix.sportsbook.preevent.model

/**
 * A player prop statistic's icon and title; either may be null when the payload leaves it out.
 */
data class PreEventPlayerPropsStatMapping(
    val icon: String?,
    val title: String?,
)

package com.selrinix.sportsbook.popularleagues.model

/**
 * Visual style of a special league card.
 */
data class SpecialPopularLeagueCardStyle(
    val borderColors: List<String>?,
    val backgroundColor: String?,
    val circleColorLeft: String?,
    val circleColorLeftAlpha: Float,
    val circleColorRight: String?,
    val circleColorRightAlpha: Float,
    val timerColor: String?
)

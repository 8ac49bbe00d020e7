/*
 * Holds nullable border, background, left and right circle, and timer colors; any may be null.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

import androidx.compose.ui.graphics.Color

data class SpecialPopularLeagueStyleUi(
    val borderColors: List<Color>?,
    val backgroundColor: Color?,
    val circleColorLeft: Color?,
    val circleColorRight: Color?,
    val timerColor: Color?,
)

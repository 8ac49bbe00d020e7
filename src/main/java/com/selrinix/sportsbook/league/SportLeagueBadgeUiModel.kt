/*
 * Carries everything SportLeagueBadge draws: an optional sport drawable, the league icon sources
 * and the league name.
 */
package com.selrinix.sportsbook.league

import com.selrinix.ui.image.ImageSource

data class SportLeagueBadgeUiModel(
    val sportImageSource: ImageSource.Drawable?,
    val leagueIconImageSource: LeagueIconImageSource,
    val leagueName: String,
)

/*
 * UI model for one popular league: its position, ids, flag, name, an optional image, a sponsor
 * type, and light and dark backgrounds.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

import com.betano.sportsbook.R
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource

data class PopularLeagueUi(
    val position: Int,
    val sportId: String,
    val regionFlagUrl: String,
    val leagueName: String,
    val leagueId: String,
    val regionId: String,
    val image: ImageSource? = null,
    val shouldShowSportIcon: Boolean = true,
    val sponsorType: LeagueSupporter? = null,
    val lightBackground: PopularLeagueBackgroundUiModel? = null,
    val darkBackground: PopularLeagueBackgroundUiModel? = null,
    val universalName: String = ""
) : LeagueMarker {
    /**
     * Resolved from sportId once, when the object is built. As a body property it is excluded from
     * equals and copy, so it follows sportId only through the constructor.
     */
    val sportIconResId: Int = SportIcons.getSportIcon(sportId)

    /**
     * The same logo resource for every instance.
     */
    val logoResId: Int = R.drawable.ic_logo_popular_leagues
}

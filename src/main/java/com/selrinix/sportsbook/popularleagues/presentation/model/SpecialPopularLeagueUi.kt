/*
 * Bundles a special league's image, title, optional supporter, tabs, style, position and
 * identifiers, with its timing held in a MutableState so Compose readers pick up switches between
 * Before and After.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

import androidx.compose.runtime.MutableState
import com.selrinix.ui.image.ImageSource

data class SpecialPopularLeagueUi(
    val image: ImageSource,
    val title: String,
    val sponsorType: LeagueSupporter?,
    val type: MutableState<LeagueTimeState>,
    val tabs: List<SpecialPopularLeagueTabUi>,
    val style: SpecialPopularLeagueStyleUi,
    val sportId: String,
    val leagueId: String,
    val regionId: String?,
    val position: Int,
)

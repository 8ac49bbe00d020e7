/*
 * Holds a popular link's position, names, URL and theme as a LeagueMarker.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

data class PopularLinkUi(
    val position: Int,
    val displayName: String,
    val universalName: String,
    val url: String,
    val style: PopularLinkTheme,
) : LeagueMarker

/*
 * Declares the jersey kit, colour and image path template values that a team model must supply.
 */
package com.selrinix.sportsbook.network.model

interface TeamAssets {
    val activeAwayJerseyKit: String
    val jerseyColor: AssetsColorDto
    val jerseyAwayFrontSmall: String
    val awayJerseyColor: AssetsColorDto
    val jerseyHomeFrontSmall: String
    val teamJerseyImagePathTemplate: String
    val teamLogoImagePathTemplate: String
    val teamLargeLogoImagePathTemplate: String
}

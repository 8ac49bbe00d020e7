/*
 * One theme's optional look: background image, border and text colors, and icon.
 */
package com.selrinix.sportsbook.popularleagues.model

data class PopularEntryPointThemeStyle(
    val backgroundImage: PopularEntryPointImage?,
    val borderColor: String?,
    val textColor: String?,
    val icon: PopularEntryPointImage?,
)

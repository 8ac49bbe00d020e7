/*
 * Raw background data for a league, with its colors still kept as strings.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

data class PopularLeagueBackgroundAssets(
    val imageUrl: String?,
    val colors: List<String>?,
    val borderColor: String?,
    val isHorizontal: Boolean,
) {
    /**
     * Computed once at construction. Because it is declared in the body, it is left out of equals,
     * hashCode and copy.
     */
    val gradientDirection: GradientDirection = if (isHorizontal) {
        GradientDirection.Horizontal
    } else {
        GradientDirection.Vertical
    }
}

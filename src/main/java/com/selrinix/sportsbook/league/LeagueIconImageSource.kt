/*
 * Holds up to three optional URLs for a league icon and picks one by fixed priority: league image,
 * then region image, then region fallback, otherwise the bundled default flag drawable.
 */
package com.selrinix.sportsbook.league

import com.betano.sportsbook.R
import com.selrinix.ui.image.ImageSource

data class LeagueIconImageSource(
    val leagueScsImageSource: ImageSource.Url?,
    val regionScsImageSource: ImageSource.Url?,
    val regionFallbackImageSource: ImageSource.Url?,
) {
    /**
     * Lets callers pass raw nullable strings; each null stays null, and any other string becomes a
     * Url.
     */
    constructor(
        leagueScsImageSource: String?,
        regionScsImageSource: String?,
        regionFallbackImageSource: String?,
    ) : this(
        leagueScsImageSource = leagueScsImageSource?.let { ImageSource.Url(it) },
        regionScsImageSource = regionScsImageSource?.let { ImageSource.Url(it) },
        regionFallbackImageSource = regionFallbackImageSource?.let { ImageSource.Url(it) },
    )

    /**
     * The first non-null source wins, so the drawable is used only when all three are null.
     */
    fun resolveImageSource(): ImageSource = when {
        leagueScsImageSource != null -> leagueScsImageSource
        regionScsImageSource != null -> regionScsImageSource
        regionFallbackImageSource != null -> regionFallbackImageSource
        else -> ImageSource.Drawable(R.drawable.ic_flag_default)
    }
}

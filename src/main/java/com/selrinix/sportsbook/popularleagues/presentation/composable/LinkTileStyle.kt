/*
 * Bundles the Compose colors and optional image URLs used to draw a link tile.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable

import androidx.compose.ui.graphics.Color

data class LinkTileStyle(
    val containerColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val backgroundImageUrl: String?,
    val iconUrl: String?
)

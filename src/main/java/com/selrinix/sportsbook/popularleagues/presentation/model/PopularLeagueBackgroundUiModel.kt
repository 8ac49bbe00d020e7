/*
 * Render-ready league background using Compose colors, where every field, including the gradient
 * direction, may be null.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

import androidx.compose.ui.graphics.Color

data class PopularLeagueBackgroundUiModel(
    val imageUrl: String?,
    val colors: List<Color>?,
    val borderColor: Color?,
    val direction: GradientDirection?
)

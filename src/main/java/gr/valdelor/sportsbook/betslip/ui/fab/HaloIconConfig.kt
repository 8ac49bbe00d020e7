/*
 * Holds how the halo's icon is drawn: an optional drawable resource, tint, scaling and whether it
 * fills its bounds.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

data class HaloIconConfig(
    @DrawableRes val iconRes: Int? = null,
    val tint: Color = Color.Unspecified,
    val contentScale: ContentScale = ContentScale.FillHeight,
    val fillIconBounds: Boolean = false
)

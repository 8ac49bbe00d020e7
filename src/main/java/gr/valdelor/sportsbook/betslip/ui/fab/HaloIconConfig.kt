package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * With no iconRes the config carries no drawable, so consumers must handle a null icon.
 */
data class HaloIconConfig(
    @DrawableRes val iconRes: Int? = null,
    val tint: Color = Color.k,
    val contentScale: ContentScale = ContentScale.c,
    val fillIconBounds: Boolean = false
)

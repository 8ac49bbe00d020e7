/*
 * Defines three preset label sizes, each pairing a strip height with a font size and line height;
 * MarketOfferLabel uses the height for the strip, icon and spacing.
 */
package com.selrinix.sportsbook.market.offers

import androidx.camera.core.x0
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

enum class MarketOfferLabelSize(
    val height: Dp,
    val fontSize: TextUnit,
    val fontLineHeight: TextUnit
) {
    Size12(
        height = 16.dp,
        fontSize = x0.l(12),
        fontLineHeight = x0.l(16),
    ),
    Size13(
        height = 20.dp,
        fontSize = x0.l(13),
        fontLineHeight = x0.l(18),
    ),
    Size18(
        height = 24.dp,
        fontSize = x0.l(18),
        fontLineHeight = x0.l(24),
    )
}

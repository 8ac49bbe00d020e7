/*
 * Shows a string in the KDS theme's regular body style and neutral primary text color, unless the
 * caller supplies its own color or style.
 */
@file:JvmName("MarketTextKt2")

package com.selrinix.sportsbook.market

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import BranoLio.ui.models.LayoutHelpers

@Composable
public fun MarketText(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    color: Color? = null,
    style: TextStyle? = null,
) {
    // A null color or style means the theme value is used, while any non-null style replaces the
    // body style entirely rather than merging with it.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: KdsTheme.colorScheme.text.neutral.primary,
        maxLines = maxLines,
        overflow = overflow,
        style = style ?: KdsTheme.typography.body.regular
    )
}

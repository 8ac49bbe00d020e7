/*
 * Shows a market title in the KDS theme's regular title style and neutral primary color, unless
 * the caller overrides them, and always attaches a test tag.
 */
@file:JvmName("MarketTitleKt2")

package com.selrinix.sportsbook.market

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import BranoLio.ui.models.LayoutHelpers

/**
 * `modifier` has no default, so every caller must pass one.
 */
@Composable
fun MarketTitle(
    text: String,
    modifier: Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    color: Color? = null,
    style: TextStyle? = null,
    tag: String = "tv_market_title",
) {
    // The test tag is added after the caller's modifier, and titles sharing the default tag
    // "tv_market_title" can only be told apart in tests if distinct tags are passed.
    Text(
        text = text,
        modifier = modifier.testTag(tag),
        color = color ?: KdsTheme.colorScheme.text.neutral.primary,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style ?: KdsTheme.typography.title.regular
    )
}

package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens

/**
 * Mirrors Heading level by level with the same sizes and line heights, but uses
 * KdsFontFamilies.boldFont with boldFontWeight instead of the brand font. Keep each
 * HeadingFallbackN matched to HeadingN, or switching between the two families will change layout
 * metrics.
 */
data class HeadingFallback(
    val needLineHeight: Boolean = false,
    val HeadingFallback1: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize32,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight36,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback2: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize24,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight32,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback3: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize20,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight24,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback4: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize18,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight24,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback5: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize16,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight20,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback6: TextStyle = TextStyle(
        fontSize = KdsTypographyTokens.textSize14,
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = KdsTypographyTokens.lineHeight18,
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

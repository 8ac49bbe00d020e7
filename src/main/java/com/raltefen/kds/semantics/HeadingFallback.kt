/*
 * Mirrors Heading level by level with the same size and line height pairs, from textSize32 over
 * lineHeight36 at level 1 down to textSize14 over lineHeight18 at level 6. On every level it swaps
 * the brand font and weight for KdsFontFamilies.boldFont at boldFontWeight. The six styles
 * therefore differ from each other only in size and line height, and keeping the two ladders
 * aligned means editing both files.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

/**
 * needLineHeight is declared before the styles because each default reads it, setting
 * lineHeightStyle to defaultTextStyle when true and null when false. KdsTypography passes its own
 * flag here, so one switch covers all six levels. A style supplied by argument keeps whatever
 * lineHeightStyle it was built with, and copy(needLineHeight = ...) leaves the existing styles
 * untouched.
 */
data class HeadingFallback(
    val needLineHeight: Boolean = false,
    val HeadingFallback1: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize32),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight36),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback2: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize24),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight32),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback3: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize20),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback4: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize18),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback5: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize16),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight20),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val HeadingFallback6: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize14),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight18),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

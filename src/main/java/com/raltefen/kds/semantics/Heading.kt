/*
 * Defines six heading levels that all use the brand font family at the brand fontWeight500 weight,
 * so only size and line height set them apart. Sizes shrink from Heading1 to Heading6 through the
 * textSize32, 24, 20, 18, 16 and 14 tokens, paired with lineHeight36, 32, 24, 24, 20 and 18;
 * Heading3 and Heading4 share a line height. HeadingFallback repeats this size ladder with the
 * KdsFontFamilies bold font.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.brand.BrandFontFamily
import com.raltefen.kds.brand.BrandFontWeight
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

/**
 * Every level reads needLineHeight, declared first so the defaults can use it, to choose
 * lineHeightStyle: defaultTextStyle when true, null when false. Overriding one level by argument
 * leaves the other levels at their defaults, and the passed style gets no lineHeightStyle from the
 * flag. copy(needLineHeight = ...) copies the existing styles and does not apply the new flag to
 * them, so a new Heading must be built to change it.
 */
data class Heading(
    val needLineHeight: Boolean = false,
    val Heading1: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize32),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight36),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val Heading2: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize24),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight32),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val Heading3: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize20),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val Heading4: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize18),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val Heading5: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize16),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight20),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val Heading6: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize14),
        fontWeight = BrandFontWeight.fontWeight500,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight18),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

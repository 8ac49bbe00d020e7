/*
 * Builds the body text styles regular, medium and bold, all at the textSize16 size and
 * lineHeight24 height. They differ only in weight and font family, each taking the next heavier
 * weight with its matching font. KdsTypography builds one of these and hands down its own
 * needLineHeight.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

/**
 * needLineHeight comes first because every default style reads it: true gives defaultTextStyle as
 * lineHeightStyle, false gives null. Styles passed in explicitly ignore the flag, and
 * copy(needLineHeight = true) keeps the old styles unchanged.
 */
data class BodyText(
    val needLineHeight: Boolean = false,
    val regular: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize16),
        fontWeight = KdsFontWeights.mediumFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.regularFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val medium: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize16),
        fontWeight = KdsFontWeights.semiBoldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.mediumFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val bold: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize16),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight24),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

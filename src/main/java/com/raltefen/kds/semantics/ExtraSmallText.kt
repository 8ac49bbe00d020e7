/*
 * Defines the extra small text styles regular, medium and bold, which share the textSize13 size
 * and lineHeight18 height. They step up in weight, each with its matching font family: medium
 * weight with the regular font, semi-bold with the medium font, and bold with the bold font.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

/**
 * needLineHeight is declared first so that each default style can read it, picking
 * defaultTextStyle as lineHeightStyle when true and null when false. Changing the flag through
 * copy does not rebuild the styles.
 */
data class ExtraSmallText(
    val needLineHeight: Boolean = false,
    val regular: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize13),
        fontWeight = KdsFontWeights.mediumFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.regularFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight18),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val medium: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize13),
        fontWeight = KdsFontWeights.semiBoldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.mediumFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight18),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    ),
    val bold: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize13),
        fontWeight = KdsFontWeights.boldFontWeight,
        fontStyle = null,
        fontFamily = KdsFontFamilies.boldFont,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight18),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

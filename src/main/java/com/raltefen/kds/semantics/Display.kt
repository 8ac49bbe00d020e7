/*
 * Defines the single large display style: textSize60 on lineHeight64, extra-bold weight, brand
 * font family.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.brand.BrandFontFamily
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

/**
 * The default style reads needLineHeight and sets lineHeightStyle to defaultTextStyle when true,
 * otherwise null.
 */
data class Display(
    val needLineHeight: Boolean = false,
    val large: TextStyle = TextStyle(
        fontSize = textUnitOf(KdsTypographyTokens.textSize60),
        fontWeight = KdsFontWeights.extraBoldFontWeight,
        fontStyle = null,
        fontFamily = BrandFontFamily.brandFontFamily,
        textDecoration = null,
        lineHeight = textUnitOf(KdsTypographyTokens.lineHeight64),
        lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null
    )
)

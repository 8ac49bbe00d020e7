/*
 * Builds three Compose text styles from the textSize36 and lineHeight40 tokens. They pair the
 * medium, semi-bold and bold weight tokens with the regular, medium and bold font families in
 * turn. The styles are fixed for each instance because property initializers compute them from
 * needLineHeight and the global tokens. The hand-written equals and hashCode make two instances
 * interchangeable when their flag and styles match.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class LargeTitle(
    public val needLineHeight: Boolean = false,
) {
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize36), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight40), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize36), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight40), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize36), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight40), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    /**
     * Starts from the flag's hash and, for each style, multiplies by 31 before adding, so the same
     * styles in a different order give a different hash. Int overflow wraps around without
     * failing, so the result may be negative.
     */
    override fun hashCode(): Int {
        var result = needLineHeight.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LargeTitle) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun toString(): String {
        return "LargeTitle(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

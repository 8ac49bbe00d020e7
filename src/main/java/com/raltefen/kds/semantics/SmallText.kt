/*
 * Provides three Compose text styles on the textSize14 font size and lineHeight20 tokens. Regular,
 * medium and bold each take their own weight token and font family. All of them are computed in
 * initializers from the single needLineHeight constructor flag, which adds or leaves out the
 * default line height style. Hand-written equals, hashCode and toString cover that flag and the
 * three styles in one order.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class SmallText(
    public val needLineHeight: Boolean = false,
) {
    /**
     * Each style reads KdsTypographyTokens and the font globals at construction, so an instance
     * keeps the values those objects held at that moment.
     */
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize14), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight20), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize14), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight20), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize14), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight20), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    override fun hashCode(): Int {
        var result = needLineHeight.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallText) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    /**
     * Each TextStyle is printed through its own toString, so the result is long and lists every
     * style attribute.
     */
    override fun toString(): String {
        return "SmallText(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

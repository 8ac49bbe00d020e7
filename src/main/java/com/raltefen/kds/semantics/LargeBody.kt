/*
 * Holds three ready-made Compose text styles, regular, medium and bold, that share the textSize20
 * font size token and the lineHeight30 token and differ in font weight and font family. All three
 * are built once, when the object is constructed, and the needLineHeight flag passed in is the
 * only constructor input that changes them. Equality, hashing and the text form are written by
 * hand over the flag and the three styles in the same order, so instances compare by value.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class LargeBody(
    public val needLineHeight: Boolean = false,
) {
    /**
     * With needLineHeight false, lineHeightStyle is null here and in the other two styles, and
     * only the lineHeight token sets line spacing.
     */
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize20), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight30), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize20), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight30), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize20), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight30), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    override fun hashCode(): Int {
        var result = needLineHeight.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LargeBody) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun toString(): String {
        return "LargeBody(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

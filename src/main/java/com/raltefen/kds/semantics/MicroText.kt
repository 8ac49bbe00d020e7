/*
 * Supplies three Compose text styles on the textSize11 and lineHeight14 tokens, one for each
 * weight and family pairing: medium weight with the regular family, semi-bold with the medium
 * family and bold with the bold family. needLineHeight, set once in the constructor, decides for
 * all three together whether the default line height style is attached. The remaining members give
 * the class value semantics over that flag and the three styles.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class MicroText(
    public val needLineHeight: Boolean = false,
) {
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize11), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight14), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize11), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight14), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize11), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight14), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    override fun hashCode(): Int {
        var result = needLineHeight.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    /**
     * Identity ends the check first. Any other type returns false, even another text scale class
     * with the same fields. The flag and each style are then compared one by one, and the first
     * difference ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicroText) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun toString(): String {
        return "MicroText(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

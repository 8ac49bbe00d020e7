/*
 * Creates three Compose text styles sized by the textSize24 and lineHeight32 tokens, each with its
 * own weight token and font family. Because the styles depend only on needLineHeight and global
 * tokens, the constructor flag is the one switch a caller holds. Value equality and hashing are
 * spelled out over the flag and the three styles.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class SmallTitle(
    public val needLineHeight: Boolean = false,
) {
    /**
     * Example: SmallTitle(needLineHeight = true) gives all three styles
     * KdsTextStyleDefaults.defaultTextStyle as lineHeightStyle, while the default false leaves it
     * null in all three.
     */
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize24), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight32), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize24), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight32), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize24), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight32), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    override fun hashCode(): Int {
        var result = needLineHeight.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    /**
     * The flag is compared before the styles, so instances built with different flags fail fast
     * without comparing TextStyle objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallTitle) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun toString(): String {
        return "SmallTitle(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

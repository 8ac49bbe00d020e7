/*
 * Offers three Compose text styles on the textSize12 and lineHeight16 tokens, pairing ascending
 * weight tokens with the regular, medium and bold font families. The needLineHeight flag set at
 * construction decides for all three whether the default line height style applies. The other
 * members treat an instance as a value over that flag and those styles.
 */
package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf

public class TinyText(
    public val needLineHeight: Boolean = false,
) {
    public val regular: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize12), fontWeight = KdsFontWeights.mediumFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight16), fontFamily = KdsFontFamilies.regularFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val medium: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize12), fontWeight = KdsFontWeights.semiBoldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight16), fontFamily = KdsFontFamilies.mediumFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    public val bold: TextStyle = TextStyle(fontSize = textUnitOf(KdsTypographyTokens.textSize12), fontWeight = KdsFontWeights.boldFontWeight, lineHeight = textUnitOf(KdsTypographyTokens.lineHeight16), fontFamily = KdsFontFamilies.boldFont, lineHeightStyle = if (needLineHeight) KdsTextStyleDefaults.defaultTextStyle else null)
    /**
     * Trace: on the JVM the flag hashes to 1237 when false, so the next step is 31 * 1237 +
     * regular's hash. Medium and bold follow the same way, with any overflow wrapping silently.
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
        // Instances of the sibling text scale classes never equal a TinyText, even with matching
        // fields.
        if (other !is TinyText) return false
        if (needLineHeight != other.needLineHeight) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun toString(): String {
        return "TinyText(needLineHeight=$needLineHeight, regular=$regular, medium=$medium, bold=$bold)"
    }
}

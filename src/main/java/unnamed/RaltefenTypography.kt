/*
 * Holds a fixed set of nine text styles, each with a font family, size, weight and line height. A
 * caller can replace any of them through the constructor. Sizes and line heights are all built
 * through x0.l. Because this is a plain class and not a data class, equality, hashing and the
 * string form are written out by hand over the same nine properties. As a result, instances built
 * from equal styles compare equal and hash alike.
 */
package unnamed

import androidx.camera.core.x0
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Every style shares the Ubuntu family.
 */
class RaltefenTypography(
    val defaultTextStyle: TextStyle = TextStyle(fontFamily = KdsFontFamilies.ubuntuFontFamily),

    val extraBold17Medium: TextStyle = TextStyle(fontSize = x0.l(17), fontWeight = FontWeight.ExtraBold, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(20)),

    val regular16Medium: TextStyle = TextStyle(fontSize = x0.l(16), fontWeight = KdsFontWeights.mediumFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(20)),

    val medium18Medium: TextStyle = TextStyle(fontSize = x0.l(18), fontWeight = KdsFontWeights.semiBoldFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(20)),

    val bold14Small: TextStyle = TextStyle(fontSize = x0.l(14), fontWeight = KdsFontWeights.boldFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(16)),

    val extraBold14Small: TextStyle = TextStyle(fontSize = x0.l(14), fontWeight = FontWeight.ExtraBold, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(16)),

    val regular14Small: TextStyle = TextStyle(fontSize = x0.l(14), fontWeight = KdsFontWeights.mediumFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(16)),

    val regular12Xs: TextStyle = TextStyle(fontSize = x0.l(12), fontWeight = KdsFontWeights.mediumFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(16)),

    val regular11Xxs: TextStyle = TextStyle(fontSize = x0.l(11), fontWeight = KdsFontWeights.mediumFontWeight, fontFamily = KdsFontFamilies.ubuntuFontFamily, lineHeight = x0.l(12)),
) {

    // Compares all nine styles in declaration order and stops at the first mismatch. A new
    // property must be added here, to hashCode and to toString; otherwise two instances that
    // differ only in that property still compare equal.
    override fun equals(other: Any?): Boolean {
        // When both references point to the same instance, the field comparisons are skipped.
        if (this === other) return true
        // Instances of a subclass also pass this check, because is accepts subtypes.
        if (other !is RaltefenTypography) return false
        if (defaultTextStyle != other.defaultTextStyle) return false
        if (extraBold17Medium != other.extraBold17Medium) return false
        if (regular16Medium != other.regular16Medium) return false
        if (medium18Medium != other.medium18Medium) return false
        if (bold14Small != other.bold14Small) return false
        if (extraBold14Small != other.extraBold14Small) return false
        if (regular14Small != other.regular14Small) return false
        if (regular12Xs != other.regular12Xs) return false
        if (regular11Xxs != other.regular11Xxs) return false
        // Reached only when every style matched.
        return true
    }

    // Combines the nine style hashes with the multiplier 31, over the same properties that equals
    // checks, so equal instances always hash the same; Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = defaultTextStyle.hashCode()
        result = 31 * result + extraBold17Medium.hashCode()
        result = 31 * result + regular16Medium.hashCode()
        result = 31 * result + medium18Medium.hashCode()
        result = 31 * result + bold14Small.hashCode()
        result = 31 * result + extraBold14Small.hashCode()
        result = 31 * result + regular14Small.hashCode()
        result = 31 * result + regular12Xs.hashCode()
        result = 31 * result + regular11Xxs.hashCode()
        return result
    }

    // The labels are upper-case and differ from the property names, and defaultTextStyle appears
    // as default.
    override fun toString(): String {
        return "RaltefenTypography(default=$defaultTextStyle," +
            " EXTRA_BOLD_17_MEDIUM=$extraBold17Medium," +
            " REGULAR_16_MEDIUM=$regular16Medium," +
            " MEDIUM_18_MEDIUM=$medium18Medium," +
            " BOLD_14_SMALL=$bold14Small," +
            " EXTRA_BOLD_14_SMALL=$extraBold14Small," +
            " REGULAR_14_SMALL=$regular14Small," +
            " REGULAR_12_XS=$regular12Xs," +
            " REGULAR_11_XXS=$regular11Xxs)"
    }
}

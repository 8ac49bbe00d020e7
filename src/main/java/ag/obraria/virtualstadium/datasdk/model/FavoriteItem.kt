/*
 * Serializable pair of decimal and fractional odds forms with value equality, serialized under the
 * @SerialName name.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.model.OddsUKFormatData")
class FavoriteItem(
    val dec: Float,
    val frac: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteItem) return false
        // compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based Float hashCode.
        if (dec.compareTo(other.dec) != 0) return false
        if (frac != other.frac) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dec.hashCode()
        result = 31 * result + frac.hashCode()
        return result
    }

    override fun toString(): String {
        return "OddsUKFormatData(dec=$dec, frac=$frac)"
    }
}

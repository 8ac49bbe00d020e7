/*
 * Maps a tier from JSON via Gson: min and max Doubles plus the reward ids tied to it, each
 * nullable; nothing here checks that min is at most max.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class Tiers {
    @SerializedName("min")
    val min: Double? = null

    @SerializedName("max")
    val max: Double? = null

    @SerializedName("rewardIds")
    val rewardIds: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tiers) return false

        if (min != other.min) return false
        if (max != other.max) return false
        // rewardIds compare in order, so [1, 2] and [2, 1] make the tiers unequal.
        if (rewardIds != other.rewardIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = min?.hashCode() ?: 0
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (rewardIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TiersDto(" +
                "min=" + min + ", " +
                "max=" + max + ", " +
                "rewardIds=" + rewardIds +
                ")"
    }
}

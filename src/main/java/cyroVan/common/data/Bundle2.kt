/*
 * Maps one bundle object from JSON through Gson into six nullable fields, each left null when its
 * key is missing. Equality, hashing and toString walk those fields in the same order, and nested
 * Stage, Terms and Tiers values are compared through their own equals and hashCode.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class Bundle2 {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("productBonusType")
    val productBonusType: Int? = null

    @SerializedName("rewards")
    val rewards: List<CyroVanRewardDto>? = null

    @SerializedName("stages")
    val stages: List<Stage>? = null

    /**
     * Private with no accessor, so outside code can't read it, yet it still counts in equals,
     * hashCode and toString.
     */
    @SerializedName("terms")
    private val terms: Terms? = null

    @SerializedName("tiers")
    val tiers: List<Tiers>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bundle2) return false

        if (id != other.id) return false
        if (productBonusType != other.productBonusType) return false
        // List equality goes element by element in order, so the same rewards in another order
        // make the bundles unequal.
        if (rewards != other.rewards) return false
        if (stages != other.stages) return false
        if (terms != other.terms) return false
        if (tiers != other.tiers) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = id?.hashCode() ?: 0
        result = 31 * result + (productBonusType?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (stages?.hashCode() ?: 0)
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (tiers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BundleDto(" +
                "id=" + id + ", " +
                "productBonusType=" + productBonusType + ", " +
                "rewards=" + rewards + ", " +
                "stages=" + stages + ", " +
                "terms=" + terms + ", " +
                "tiers=" + tiers +
                ")"
    }
}

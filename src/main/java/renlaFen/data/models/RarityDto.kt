/*
 * Gson model of one rarity tier, an id plus an odds range kept as strings. RarityMapper resolves
 * the id through CardRarity.fromValue.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class RarityDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("minOdds") val minOdds: String? = null,
    @SerializedName("maxOdds") val maxOdds: String? = null,
) {
    override fun toString(): String = "RarityDto(id=$id, minOdds=$minOdds, maxOdds=$maxOdds)"
}

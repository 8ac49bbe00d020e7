/*
 * Gson-mapped casino playable for reward details, carrying a type code, name, numeric id, link and
 * image URL, all nullable.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardDetailsCasinoPlayableDto(
    @SerializedName("type")       val type: Int? = null,
    @SerializedName("name")       val name: String? = null,
    @SerializedName("playableId") val playableId: Int? = null,
    @SerializedName("url")        val url: String? = null,
    @SerializedName("imageUrl")   val imageUrl: String? = null
)

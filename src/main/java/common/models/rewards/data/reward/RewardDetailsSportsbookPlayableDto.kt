/*
 * Holds one sportsbook item read by Gson from JSON, each field tied to its key by @SerializedName;
 * every field is nullable and defaults to null, so missing keys stay null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardDetailsSportsbookPlayableDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: Long? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("sportCode")
    val sportCode: String? = null,
    @SerializedName("iconCode")
    val iconCode: String? = null,
    @SerializedName("participants")
    val participants: List<String>? = null
)

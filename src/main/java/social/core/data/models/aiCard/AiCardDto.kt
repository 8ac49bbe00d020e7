/*
 * Holds one AI card as Gson reads it: an id, image strings, an optional video, rarity, creation
 * time and whether a post uses it.
 */
package social.core.data.models.aiCard

import com.google.gson.annotations.SerializedName

data class AiCardDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("rarity")
    val rarity: Int? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("isUsedByPost")
    val isUsedByPost: Boolean? = null
)

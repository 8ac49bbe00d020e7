/*
 * Gson model of one generated image. Every field defaults to null when its key is absent, and
 * AiCardMapper.mapImage fills in defaults.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class AiCardImageDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    override fun toString(): String {
        return "AiCardImageDto(id=$id, url=$url, status=$status)"
    }
}

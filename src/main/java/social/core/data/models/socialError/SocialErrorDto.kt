/*
 * Gson model for one error entry; each field is nullable and stays null when its JSON key is
 * absent.
 */
package social.core.data.models.socialError

import com.google.gson.annotations.SerializedName

data class SocialErrorDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("details") val details: String? = null,

)

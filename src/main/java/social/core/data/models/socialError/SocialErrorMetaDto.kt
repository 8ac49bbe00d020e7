/*
 * Gson model of an error response's meta block; success may be null.
 */
package social.core.data.models.socialError

import com.google.gson.annotations.SerializedName

data class SocialErrorMetaDto(
    @SerializedName("success") val success: Boolean? = null,
)

/*
 * Gson envelope of an error response: optional page content, error entries and meta, all nullable
 * and mutable.
 */
package social.core.data.models.socialError

import com.google.gson.annotations.SerializedName

data class SocialErrorResponseDto(
    @SerializedName("data") var data: SocialPageDto? = null,
    @SerializedName("errors") var errors: List<SocialErrorDto>? = null,
    @SerializedName("meta") var meta: SocialErrorMetaDto? = null

)

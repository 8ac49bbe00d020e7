/*
 * Wraps optional pagination details that Gson reads from the pagination key.
 */
package social.core.data.models.common

import com.google.gson.annotations.SerializedName

data class SocialMetaDto(
    @SerializedName("pagination")
    var pagination: SocialPaginationDto? = null
)

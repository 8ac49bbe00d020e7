package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Metadata associated with a video highlight response.
 *
 * @property success Indicates if the request was successful.
 * @property links Links associated with the response.
 * @property pagination Pagination details related to the response.
 * @property fields Fields related to the response.
 */
data class VideoHighlightMetaDto(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("links")
    val links: Any? = null,

    @SerializedName("pagination")
    val pagination: Any? = null,

    @SerializedName("fields")
    val fields: Any? = null
)

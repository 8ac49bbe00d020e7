package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents the response from the server for a video highlight request.
 *
 * @property data Data related to the highlighted video.
 * @property errors Any errors encountered during the request.
 * @property meta Metadata associated with the request.
 */
data class VideoHighlightResponseDto(
    @SerializedName("data")
    val data: VideoHighlightDataDto? = null,

    @SerializedName("errors")
    val errors: Any? = null,

    @SerializedName("meta")
    val meta: VideoHighlightMetaDto? = null
)

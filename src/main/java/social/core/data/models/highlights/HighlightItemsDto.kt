package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents a specific video highlight with a description and video identifier.
 *
 * @property type An integer indicating the type of highlight.
 * @property team The team associated with the highlight.
 * @property time The time the event occurred in the match.
 * @property videoId The unique identifier of the video.
 */
data class HighlightItemsDto(
    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("team")
    val team: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("videoId")
    val videoId: String? = null
)

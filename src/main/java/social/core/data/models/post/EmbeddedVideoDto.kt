package social.core.data.models.post

import com.google.gson.annotations.SerializedName

/**
 * Data class representing details about an embedded video.
 *
 * @property platform The platform from which the video is embedded.
 * @property streamId The id of the live stream.
 * @property origin The origin of the embedded video request.
 * @property showLivePill A flag indicating if a "Live" pill should be displayed.
 */
data class EmbeddedVideoDto(
    @SerializedName("platform")
    val platform: Int? = null,

    @SerializedName("streamId")
    val streamId: String? = null,

    @SerializedName("origin")
    val origin: String? = null,

    @SerializedName("showLivePill")
    val showLivePill: Boolean? = null
)

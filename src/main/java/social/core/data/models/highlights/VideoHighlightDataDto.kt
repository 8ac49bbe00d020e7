package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents data related to a highlighted video.
 *
 * @property videoHighlightUrl The URL of the highlighted video.
 */
data class VideoHighlightDataDto(
    @SerializedName("videoUrl")
    val videoHighlightUrl: String? = null
)

package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents a Call to Action (CTA) for a video highlight.
 *
 * @property url The URL associated with the CTA.
 * @property text The text displayed on the CTA button.
 */
data class HighlightsCtaDto(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("text")
    val text: String? = null
)

package social.core.data.models.post

import com.google.gson.annotations.SerializedName

/**
 * Data class representing information about a call to action (CTA).
 *
 * @property url The URL associated with the CTA.
 * @property text The text to display on the CTA.
 */
data class PostCtaDto(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("text")
    val text: String? = null
)

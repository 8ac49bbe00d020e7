package social.core.data.models.post

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the result of a CTA click.
 *
 * @property ctaClickResult The result of the CTA click.
 */
data class PostCtaCountDto(
    @SerializedName("ctaClickResult")
    val ctaClickResult: Int? = null
)

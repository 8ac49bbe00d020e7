package social.core.data.models.post

import com.google.gson.annotations.SerializedName

/**
 * Data class representing information specific to a generic post type.
 *
 * @property title The title of the post, if applicable.
 * @property imageUrl The URL of the image associated with the post, if applicable.
 * @property videoUrl The URL of the video associated with the post, if applicable.
 * @property cta The call to action for the post, if applicable.
 */
data class GenericPostInfoDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("videoUrl")
    val videoUrl: String? = null,

    @SerializedName("cta")
    val cta: PostCtaDto? = null
)

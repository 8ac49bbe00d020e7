package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

/**
 * Header of the tournaments home payload: banner title, description and the two banner images.
 */
data class HomeHeaderDto(
    @SerializedName("bannerTitle") private val _bannerTitle: String? = null,
    @SerializedName("description") private val _description: String? = null,
    @SerializedName("bannerImgUrl") private val _bannerImgUrl: String? = null,
    @SerializedName("bannerBackgroundImgUrl") private val _bannerBackgroundImgUrl: String? = null
) {
    val bannerTitle: String
        get() = _bannerTitle.orEmpty()

    val description: String
        get() = _description.orEmpty()

    val bannerImgUrl: String
        get() = _bannerImgUrl.orEmpty()

    val bannerBackgroundImgUrl: String
        get() = _bannerBackgroundImgUrl.orEmpty()
}

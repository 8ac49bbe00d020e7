package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

/**
 * The tournaments how-to-play payload: its pages in order, each with a title, a subtitle and an
 * image.
 */
data class HowToPlayDto2(
    @SerializedName("pages") private val _pages: List<Page>? = null
) {
    val pages: List<Page>
        get() = _pages.orEmpty()

    data class Page(
        @SerializedName("title") private val _title: String? = null,
        @SerializedName("subTitle") private val _subTitle: String? = null,
        @SerializedName("imageUrl") private val _imageUrl: String? = null
    ) {
        val title: String
            get() = _title.orEmpty()

        val subTitle: String
            get() = _subTitle.orEmpty()

        val imageUrl: String
            get() = _imageUrl.orEmpty()
    }
}

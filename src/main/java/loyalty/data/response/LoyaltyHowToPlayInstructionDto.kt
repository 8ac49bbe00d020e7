/*
 * Describes one how-to-play step with a title, an HTML subtitle, and small and medium image URLs.
 * The getters map each null field to an empty string, and the no-argument constructor sets all
 * four fields to empty strings.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyHowToPlayInstructionDto(
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("subTitleHtml")
    private val _subtitleHtml: String?,
    @SerializedName("imageSmallUrl")
    private val _imageSmall: String?,
    @SerializedName("imageMediumUrl")
    private val _imageMedium: String?,
) {
    constructor() : this("", "", "", "")

    val title: String
        get() = _title ?: ""

    val subTitleHtml: String
        get() = _subtitleHtml ?: ""

    val imageSmallUrl: String
        get() = _imageSmall ?: ""

    val imageMediumUrl: String
        get() = _imageMedium ?: ""
}

/*
 * Holds one game entry as Gson reads it from JSON, keeping each raw field private and nullable,
 * since a JSON null can still land in it despite the defaults. The public properties read those
 * fields and swap any null for a fixed value: empty string for text, false for flags and -1 for
 * the provider ID, so callers never check for null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RfsGameDto(
    @SerializedName("id")
    private val _id: String? = "",

    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("providerId")
    private val _providerId: Int? = -1,

    @SerializedName("providerName")
    private val _providerName: String? = "",

    @SerializedName("gameCode")
    private val _gameCode: String? = "",

    @SerializedName("mainImageUrl")
    private val _imageUrl: String? = "",

    @SerializedName("bgImgUrl")
    private val _newImageUrl: String? = "",

    @SerializedName("isLive")
    private val _isLive: Boolean? = false,

    @SerializedName("supportsPortraitSplitScreen")
    private val _supportsPortraitSplitScreen: Boolean? = false,

    @SerializedName("url")
    private val _url: String? = "",

    @SerializedName("absoluteUrl")
    private val _absoluteUrl: String? = ""
) {
    val id: String get() = _id.orEmpty()
    val title: String get() = _title.orEmpty()
    /**
     * A missing or null providerId reads as -1, so -1, not null, marks an unknown provider to
     * callers.
     */
    val providerId: Int get() = _providerId ?: -1
    val providerName: String get() = _providerName.orEmpty()
    val gameCode: String get() = _gameCode.orEmpty()
    val imageUrl: String get() = _imageUrl.orEmpty()
    /**
     * Backed by the JSON key bgImgUrl, while imageUrl comes from mainImageUrl.
     */
    val newImageUrl: String get() = _newImageUrl.orEmpty()
    val isLive: Boolean get() = _isLive ?: false
    val supportsPortraitSplitScreen: Boolean get() = _supportsPortraitSplitScreen ?: false
    val url: String get() = _url.orEmpty()
    val absoluteUrl: String get() = _absoluteUrl.orEmpty()
}

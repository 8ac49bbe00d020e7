/*
 * Holds one casino game tile that Gson reads from the JSON keys named in each @SerializedName.
 * Every raw value is kept private and nullable. The public getters swap a missing or null value
 * for 0, an empty string or false, so callers never deal with null.
 */
package common.models.virtuals

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyCasinoItemsDto(
    @SerializedName("type") private val _type: Int? = 0,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("subTitle") private val _subTitle: String? = "",
    @SerializedName("isNew") private val _isNew: Boolean? = false,
    @SerializedName("imageUrl") private val _imageUrl: String? = "",
    @SerializedName("pipImageUrl") private val _pipImageUrl: String? = "",
    @SerializedName("thumbnailImageUrl") private val _thumbnailImageUrl: String? = "",
    @SerializedName("gameId") private val _gameId: Int? = 0,
    @SerializedName("providerId") private val _providerId: Int? = 0,
    @SerializedName("gameCode") private val _gameCode: String? = "",
    @SerializedName("categorySlug") private val _categorySlug: String? = "",
) {
    /**
     * An absent or null type reads as 0, so callers cannot tell it apart from a real 0 sent in the
     * JSON.
     */
    val type: Int
        get() = _type ?: 0
    val title: String
        get() = _title ?: ""
    /**
     * The public name is subtitle, while the JSON key is subTitle.
     */
    val subtitle: String
        get() = _subTitle ?: ""
    val isNew: Boolean
        get() = _isNew ?: false
    val imageUrl: String
        get() = _imageUrl ?: ""
    val pipImageUrl: String
        get() = _pipImageUrl ?: ""
    val thumbnailImageUrl: String
        get() = _thumbnailImageUrl ?: ""
    val gameId: Int
        get() = _gameId ?: 0
    val providerId: Int
        get() = _providerId ?: 0
    val gameCode: String
        get() = _gameCode ?: ""
    val categorySlug: String
        get() = _categorySlug ?: ""
}

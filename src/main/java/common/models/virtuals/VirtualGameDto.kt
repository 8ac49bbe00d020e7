/*
 * Maps a virtual game entry from JSON into private nullable fields. Each field is then exposed
 * through a non-null getter that substitutes a default. Strings fall back to empty and ids to 0,
 * so readers never see null.
 */
package common.models.virtuals

import com.google.gson.annotations.SerializedName

data class VirtualGameDto (
    @SerializedName("gameId")
    private val _gameId: Int? = 0,
    @SerializedName("providerId")
    private val _providerId: Int? = 0,
    @SerializedName("gameCode")
    private val _gameCode: String? = "",
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("providerName")
    private val _providerName: String? = "",
    @SerializedName("thumbnailImageUrl")
    private val _thumbnailImageUrl: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("gameType")
    private val _gameType: String? = ""
) {
    val gameCode: String
        get() = _gameCode.orEmpty()
    val gameId: Int
        get() = _gameId ?: 0
    /**
     * Unlike the other strings, a null game type reads as "0" rather than empty, while its
     * constructor default is an empty string.
     */
    val gameType: String
        get() = _gameType ?: "0"
    val imageUrl: String
        get() = _imageUrl.orEmpty()
    val providerId: Int
        get() = _providerId ?: 0
    val providerName: String
        get() = _providerName.orEmpty()
    val thumbnailImageUrl: String
        get() = _thumbnailImageUrl.orEmpty()
    val title: String
        get() = _title.orEmpty()
}

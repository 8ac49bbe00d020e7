/*
 * Gson model of a casino game: id, title, provider, plus image and game URLs; any missing JSON key
 * leaves its field null.
 */
package social.core.data.models.casino

import com.google.gson.annotations.SerializedName

data class CasinoGameDto(
    @SerializedName("gameId") val gameId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("gameUrl") val gameUrl: String? = null,
    @SerializedName("providerName") val providerName: String? = null,
)

/*
 * Gson model pairing a title with a list of casino games; getters turn a null title or list into
 * empty values.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class UnifiedOfferCasinoGamesHolderDto(
    @SerializedName("t")
    private val _title: String? = null,
    @SerializedName("g")
    private val _games: List<GameDto>? = emptyList()
) {
    val title get() = _title ?: ""
    val games get() = _games ?: emptyList()
}

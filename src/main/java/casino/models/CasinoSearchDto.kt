/*
 * Search result holding providers and recommended games; both getters return an empty list instead
 * of null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchDto(
    @SerializedName("providers") private val _providers: List<ProviderDto>? = null,
    @SerializedName("recommendedGames") private val _recommendedGames: List<GameDto>? = listOf()
) {
    val providers get() = _providers ?: listOf()
    val recommendedGames get() = _recommendedGames ?: listOf()
}

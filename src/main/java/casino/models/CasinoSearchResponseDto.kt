/*
 * Game search response; a missing or null games list reads as empty.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchResponseDto(@SerializedName("games") private val _games: List<GameDto>? = listOf()) {
    val games get() = _games ?: listOf()
}

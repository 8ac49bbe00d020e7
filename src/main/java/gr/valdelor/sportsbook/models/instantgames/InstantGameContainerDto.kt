/*
 * Wraps one instant game together with its URL and falls back to an empty string or a default
 * InstantGameDto.
 */
package gr.valdelor.sportsbook.models.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGameContainerDto(
    @SerializedName("ur")
    private val _gameUrl: String? = "",
    @SerializedName("gm")
    private val _game: InstantGameDto? = InstantGameDto()
) {
    val game
        get() = _game ?: InstantGameDto()

    val gameUrl
        get() = _gameUrl ?: ""
}

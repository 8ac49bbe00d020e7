/*
 * Pairs an active flag with the game details for one eligible game, and the getters turn null into
 * false or a new RfsGameDto.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RfsEligibleGameDto (
    @SerializedName("isActive")
    private val _active: Boolean? = false,

    @SerializedName("gameInfo")
    private val _game: RfsGameDto? = RfsGameDto()
) {
    val active: Boolean
        get() = _active ?: false
    val game:   RfsGameDto
        get() = _game ?: RfsGameDto()
}

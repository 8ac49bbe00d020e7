/*
 * Holds the favourite games list read from JSON key "fg"; the getter turns a missing or null list
 * into an empty one.
 */
package casino.models

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
data class FavouriteGamesResponseDto(@SerializedName("fg")
                                     private val _favouriteGames: List<GameDto>? = emptyList()) {

    /** Return -once defined- value, otherwise default. */
    val favouriteGames
        get() = _favouriteGames ?: emptyList()

}

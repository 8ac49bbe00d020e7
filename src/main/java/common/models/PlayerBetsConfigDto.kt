/*
 * Holds player bets settings read from the short JSON keys plbe and plbu, whose getters fall back
 * to disabled and the sportsbook path.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerBetsConfigDto(
    @SerializedName("plbe") private val _playerBetsEnabled: Boolean? = false,
    @SerializedName("plbu") private val _playerBetsUrl: String? = "/fantasy/sportsbook",
) {
    val playerBetsEnabled: Boolean
        get() = _playerBetsEnabled ?: false

    val playerBetsUrl: String
        get() = _playerBetsUrl ?: "/fantasy/sportsbook"
}

/*
 * Bet kinds with their serialized names; an empty string decodes to NONE.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BetType {
    @SerialName("betBuilder")
    BET_BUILDER,

    @SerialName("multibet")
    MULTI_BET,

    @SerialName("sameGameMulti")
    SAME_GAME_MULTI,

    @SerialName("single")
    SINGLE,

    @SerialName("")
    NONE
}

/*
 * Message kinds with their serialized names; toString returns the same strings, so text built from
 * these constants matches what the serializer writes.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageTypeDTO {

    @SerialName("match_event")
    MATCH_EVENT,
    @SerialName("betshare")
    BET_SHARE,

    @SerialName("message")
    MESSAGE,

    ;
    /**
     * Keep these strings in sync with the SerialName values above.
     */
    override fun toString(): String {
        return when (this) {
            MATCH_EVENT -> "match_event"
            BET_SHARE -> "betshare"
            MESSAGE -> "message"
        }
    }
}

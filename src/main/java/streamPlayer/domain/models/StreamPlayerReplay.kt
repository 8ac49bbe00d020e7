/*
 * Describes one replay incident for a team at a timestamp, exposing its type through Streamable.
 */
package streamPlayer.domain.models

data class StreamPlayerReplay(override val id: String, val type: StreamPlayerReplayType, val timestamp: String, val teamName: String) : Streamable {
    /**
     * Backed by the type's drawable resource id, while count below returns its label string
     * resource id.
     */
    override val index: Int
        get() = type.iconRes

    override val count: Int
        get() = type.labelRes
}

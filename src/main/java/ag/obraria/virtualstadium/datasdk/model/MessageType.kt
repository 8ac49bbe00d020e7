package ag.obraria.virtualstadium.datasdk.model

/**
 * UNKNOWN must stay available as the decoding fallback for unrecognized types.
 */
public enum class MessageType {
    // Used internally by the system for unknown type in decoding
    UNKNOWN,

    /**
     * Messages that are generated from the data feeds
     */
    EVENT,

    /**
     * Messages sent by users
     */
    BET_SHARE,

    /**
     * Messages sent from the backend
     */
    SYSTEM
}

package ag.obraria.virtualstadium.datasdk.model

/**
 * Status of the [ChatMessage].
 */
public enum class MessageStatus {
    /**
     * Message status is currently loading to show an animated progress bar.
     */
    LOADING,

    /**
     * Message has a valid status and should be displayed.
     */
    VALID,

    /**
     * The ChatMessage is deleted and may be hidden from the feed/chat room.
     */
    DELETED
}

package copilot.views.chat

/**
 * What the copilot chat screen sends to its host, written from its senders (no file declared it): the input bar's send
 * and stop button, the keyboard's send action and an avatar preset's prompt.
 */
sealed interface ChatEvent {
    /** The send button with text in the input. */
    data object Send : ChatEvent

    /** The send button while a response is loading. */
    data object Stop : ChatEvent

    /** The keyboard's send action with text in the input. */
    data object OnRefresh : ChatEvent

    /** An avatar preset's prompt, as text. */
    data class SendPrompt(val prompt: String) : ChatEvent
}

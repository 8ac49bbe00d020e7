/*
 * Events from the chat stream, shaped as a sealed interface so consumers can handle every case
 * exhaustively.
 */
package trivia.domain.services.stream

sealed interface ChatEvent2 {
    data object ConnectingEvent : ChatEvent2
    data object ConnectedEvent : ChatEvent2
    data object DisconnectedEvent : ChatEvent2
    data object ConnectionErrorEvent : ChatEvent2
    /**
     * Only this event and MessageHistoryLoaded carry data; the rest are bare signals.
     */
    data class NewMessageEvent(val message: NewMessage) : ChatEvent2
    data class MessageHistoryLoaded(val messages: List<NewMessage>) : ChatEvent2
    data object ReactionNewEvent : ChatEvent2
    data object ChannelDeletedEvent : ChatEvent2
    data object ChannelHiddenEvent : ChatEvent2
    data object ChannelUserBannedEvent : ChatEvent2
    data object ChannelUserUnbannedEvent : ChatEvent2
}

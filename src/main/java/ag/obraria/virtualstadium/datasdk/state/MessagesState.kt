/*
 * Immutable snapshot of a message feed with reported messages and tags. It keeps separate load
 * statuses for the main load and for earlier pages, plus an end-of-history flag, an info-message
 * toggle and a user count.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.ReportedMessage

public data class MessagesState(
    val messages: List<Message2>,
    val reportedMessages: List<ReportedMessage>,
    val tags: List<MessageTag>,
    val loadingStatus: LoadingStatus,
    val previousPageLoadingStatus: LoadingStatus,
    val allMessagesLoaded: Boolean,
    val showInfoMessage: Boolean,
    val usersCount: Int
) {
    public companion object {
        /**
         * This is the starting value: all lists are empty, both statuses are INITIAL, the flags
         * are false and the user count is zero; it is internal to this module.
         */
        internal val EMPTY = MessagesState(
            messages = emptyList(),
            reportedMessages = emptyList(),
            tags = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageLoadingStatus = LoadingStatus.INITIAL,
            allMessagesLoaded = false,
            showInfoMessage = false,
            usersCount = 0
        )
    }
}

/*
 * Receives the Smooch SDK's conversation delegate callbacks and turns a few of them into app
 * actions. Most callbacks only write a log entry naming themselves and ignore their arguments.
 * Unread-count changes and conversation-list updates both go to the unreadCountListener lambda, so
 * one consumer gets counts from either path. When the SDK shows its chat UI, the shared
 * UnifiedChatManager is asked to start or reopen a conversation.
 */
package common.unifiedchat

import com.selrinix.logging.Logger
import io.smooch.core.CardSummary
import io.smooch.core.Conversation
import io.smooch.core.ConversationDelegate
import io.smooch.core.ConversationEvent
import io.smooch.core.InitializationStatus
import io.smooch.core.LoginResult
import io.smooch.core.LogoutResult
import io.smooch.core.Message
import io.smooch.core.MessageAction
import io.smooch.core.MessageUploadStatus
import io.smooch.core.PaymentStatus
import io.smooch.core.Smooch
import io.smooch.core.SmoochConnectionStatus

/**
 * Class handling callbacks from the Smooch SDK Conversation.
 */
class ChatEventListener2(
    private val unreadCountListener: (Int) -> Unit,
    private val manager: UnifiedChatManager
) : ConversationDelegate {
    /**
     * Answers true for every action, so this delegate holds back no message action.
     */
    override fun shouldTriggerAction(action: MessageAction): Boolean {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "shouldTriggerAction"
        )
        return true
    }

    override fun onConversationEventReceived(event: ConversationEvent) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onConversationEventReceived"
        )
    }

    /**
     * Received messages are not read here; the unread count reaches the app separately through
     * onUnreadCountChanged.
     */
    override fun onMessagesReceived(conversation: Conversation, messages: MutableList<Message>) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onMessagesReceived"
        )
    }

    override fun onMessagesReset(conversation: Conversation, messages: MutableList<Message>) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onMessagesReset"
        )
    }

    override fun onConversationsListUpdated(conversations: MutableList<Conversation>) {
        // The passed list is ignored and the count is read from the SDK's current conversation; 0
        // is sent when there is none, so the listener gets a number on every update.
        unreadCountListener(Smooch.getConversation()?.unreadCount ?: 0)
    }

    override fun onCardSummaryLoaded(cardSummary: CardSummary) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onCardSummaryLoaded"
        )
    }

    override fun onMessageSent(message: Message, uploadStatus: MessageUploadStatus) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onMessageSent"
        )
    }

    override fun onUnreadCountChanged(conversation: Conversation, unreadCount: Int) {
        // Forwards the SDK's count unchanged: 3 unread messages gives the listener 3.
        unreadCountListener(unreadCount)
    }

    override fun onPaymentProcessed(action: MessageAction, paymentStatus: PaymentStatus) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onPaymentProcessed"
        )
    }

    override fun onSmoochConnectionStatusChanged(status: SmoochConnectionStatus) {
        // Only this log line carries the callback's argument, the new connection status.
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onSmoochConnectionStatusChanged to $status"
        )
    }

    override fun onSmoochHidden() {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onSmoochHidden"
        )
    }

    override fun onSmoochShown() {
        // Builds the metadata and either creates a conversation or updates and reopens the current
        // one; the view delegate's create click makes the same call.
        manager.startConversation()
    }

    override fun onInitializationStatusChanged(status: InitializationStatus) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onInitializationStatusChanged"
        )
    }

    override fun onLoginComplete(result: LoginResult) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onLoginComplete"
        )
    }

    override fun onLogoutComplete(result: LogoutResult) {
        Logger.log(
            4,
            ChatEventListener2::class.simpleName.orEmpty(),
            "onLogoutComplete"
        )
    }
}

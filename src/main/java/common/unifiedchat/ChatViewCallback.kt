/*
 * Handles the Smooch SDK's conversation view callbacks. Permission and activity requests are only
 * logged, and the create-conversation click is routed to UnifiedChatManager.startConversation.
 */
package common.unifiedchat

import android.content.Intent
import com.selrinix.logging.Logger
import io.smooch.core.ConversationViewDelegate

/**
 * Class handling callbacks from the Smooch SDK UI.
 */
class ChatViewCallback(private val manager: UnifiedChatManager) : ConversationViewDelegate {
    override fun shouldCreateCustomConversationFlow(): Boolean {
        Logger.log(
            4,
            ChatViewCallback::class.simpleName.orEmpty(),
            "shouldCreateCustomConversationFlow"
        )
        return true
    }

    override fun onCreateConversationClick() {
        // Same entry point as the conversation delegate's onSmoochShown, so either one can start
        // or reopen a conversation.
        manager.startConversation()
    }

    override fun onRequestPermissionsCalled(permissions: Array<String>) {
        Logger.log(
            4,
            ChatViewCallback::class.simpleName.orEmpty(),
            "onRequestPermissionsCalled"
        )
    }

    override fun onStartActivityCalled(intent: Intent) {
        Logger.log(
            4,
            ChatViewCallback::class.simpleName.orEmpty(),
            "onStartActivityCalled"
        )
    }

}

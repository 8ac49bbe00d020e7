/*
 * Holds chat settings: an enabled flag, a chat URL, a badge flag and a message count.
 */
package common.models.balance

data class ChatOptionsModel (
    val isEnabled: Boolean = false,
    val myAccountChatUrl: String = "",
    val showLiveChatBadge: Boolean = false,
    val liveChatTotalMessages: Int = 0
)

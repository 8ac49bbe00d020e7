/*
 * Holds the chat screen's state as one immutable value that is also an MviEffect; the defaults
 * describe a fresh session with full avatar mode, no avatar, an empty prompt and conversation, a
 * closed response state and every flag false.
 */
package copilot.views.chat

import com.selrinix.mvi.MviEffect
import copilot.models.AvatarsMode
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar

/**
 * Equality and copy cover only these ten constructor properties, so the derived avatar below never
 * affects comparisons.
 */
data class ChatState(
    val mode: AvatarsMode = AvatarsMode.FULL,
    val selectedAvatarModel: CopilotAvatar? = null,
    val userPrompt: String = "",
    val conversation: List<ChatMessage> = emptyList(),
    val modelResponseState: ModelResponseState = ModelResponseState.CLOSED,
    val userName: String? = null,
    val hasSendDefaultMessage: Boolean = false,
    val hasResponsibleGamingMessage: Boolean = false,
    val hasInformedForResponsibleGaming: Boolean = false,
    val hasInitialized: Boolean = false,
) : MviEffect {
    // Falls back to the second predefined avatar when none is selected
    val selectedAvatarOrDefault: CopilotAvatar
        get() = selectedAvatarModel ?: CopilotAvatar.avatars[1]

    /**
     * Labels the output "State(" rather than "ChatState(" and leaves out the derived avatar.
     */
    override fun toString(): String =
        "State(mode=" + mode +
            ", selectedAvatarModel=" + selectedAvatarModel +
            ", userPrompt=" + userPrompt +
            ", conversation=" + conversation +
            ", modelResponseState=" + modelResponseState +
            ", userName=" + userName +
            ", hasSendDefaultMessage=" + hasSendDefaultMessage +
            ", hasResponsibleGamingMessage=" + hasResponsibleGamingMessage +
            ", hasInformedForResponsibleGaming=" + hasInformedForResponsibleGaming +
            ", hasInitialized=" + hasInitialized + ")"
}

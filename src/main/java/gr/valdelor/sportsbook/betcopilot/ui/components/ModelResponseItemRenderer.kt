/*
 * Renders one row of the chat list by message type: user messages become padded QuestionBubbles
 * and assistant messages become AnswerBubbles. Both the slide animation and the last-message flag
 * are read from the shared uiState.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import copilot.views.components.horizontalSlide
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract.ModelResponseState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2.AssistantMessage
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2.UserMessage

internal class ModelResponseItemRenderer(
    private val uiState: BetCopilotUiState,
    private val onItemClick: (ModelResponseAction) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        message: ChatMessage2
    ) {
        when (message) {
            is UserMessage -> {
                // Only the first question slides in, and only while no model response is shown
                val isFirst = index == 0 && uiState.modelResponseState == ModelResponseState.CLOSED
                // The slide runs only when isFirst holds; a damping ratio of 0.75 is below 1, so
                // the spring overshoots slightly before settling.
                QuestionBubble(
                    message = message,
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.semantics.contentHorizontalPadding)
                        .horizontalSlide(
                            false,
                            shouldAnimate = isFirst,
                            animationSpec = spring(dampingRatio = 0.75f)
                        )
                )
            }

            is AssistantMessage -> {
                // Compares the row index with the conversation's last index; with three messages
                // only index 2 counts as last, and an empty conversation gives -1, so nothing
                // matches.
                val isLast = (index == uiState.conversation.lastIndex)
                // Item clicks go straight to the renderer's onItemClick, and the fourth argument
                // is passed as null.
                AnswerBubble(
                    message = message,
                    isLastMessage = isLast,
                    onItemClick = onItemClick,
                    null
                )
            }
        }
    }
}

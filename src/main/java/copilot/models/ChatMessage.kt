/*
 * Models chat messages as a sealed hierarchy with a user variant and an assistant variant, and
 * each message gets a random UUID string when it is built. Message text lives in Compose
 * `MutableState`, so UI that reads it recomposes when the list is replaced. Assistant messages
 * also carry the raw text pieces, attached games, a run id and a mutable feedback state.
 */
package copilot.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import copilot.data.models.CasinoGame
import java.util.UUID

sealed class ChatMessage {
    /**
     * `uuid` is set in the base class, outside any primary constructor, so data class `equals`,
     * `hashCode` and `copy` ignore it. Each `copy()` gets a fresh `uuid`.
     */
    val uuid = UUID.randomUUID().toString()

    data class UserChatMessage(
        val message: MutableState<List<UiText.DynamicText>>,
        val senderName: UiText.DynamicText,
        val dateSend: String,
    ) : ChatMessage() {
        companion object {
            /**
             * A fixed instance built from literal texts.
             */
            val sample = UserChatMessage(
                message = mutableStateOf(listOf(UiText.DynamicText("Hello!"))),
                senderName = UiText.DynamicText("Nick"),
                dateSend = "18:00",
            )
        }
    }

    data class AssistantChatMessage(
        val message: MutableState<List<UiText>>,
        val senderName: UiText,
        val dateSend: String,
        var messageString: List<String>,
        val userAvatar: Int,
        var attachedGames: List<CasinoGame> = emptyList(),
        var category: String = "",
        val feedback: MutableState<Feedback> = mutableStateOf(Feedback.NONE),
        var runId: String,
        var isInternal: Boolean,
        var isCompleted: Boolean,
    ) : ChatMessage() {
        companion object {
            val sample = AssistantChatMessage(
                message = mutableStateOf(
                    listOf(
                        UiText.DynamicText("Hello, how can I help you today?")
                    )
                ),
                senderName = UiText.DynamicText("Vince Vegas"),
                dateSend = "18:01",
                userAvatar = R.drawable.img_ai_man,
                messageString = emptyList(),
                runId = "1234",
                isInternal = false,
                isCompleted = true,
            )
        }
        /**
         * Joins the pieces with no separator: `["Hel", "lo"]` gives "Hello", and an empty list
         * gives "". It reads only `messageString`, not the `message` state.
         */
        fun getMessageText(): String {
            return messageString.joinToString("")
        }
    }

    /**
     * `value` is true only for `POSITIVE`. `NEGATIVE` and `NONE` both map to false, so `value`
     * alone cannot tell them apart.
     */
    enum class Feedback(val value: Boolean){
        POSITIVE(true),
        NEGATIVE(false),
        NONE(false),
    }
}

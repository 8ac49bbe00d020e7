/*
 * Handles a submitted chat text. It is sent as a reply when a message is quoted and as a default
 * message otherwise. Afterwards the handler clears the quote, the input field and both flags,
 * resets the current session, and reports a SendMessage analytics event tagged quote or normal to
 * both the callback and the sink.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import analytics.ChatViewModel2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.holders.AnalyticsTracker
import app.compose.holders.MessageAction2
import streamPlayer.StreamPlayerEffectHandler

class ChatSendTextHandler(
    private val onSend: (MessageAction2) -> Unit,
    private val viewModel: ChatViewModel2,
    private val analytics: AnalyticsTracker,
    private val quotedMessage: MutableState<Message2?>,
    private val messageField: MutableState<TextFieldValue>,
    private val sendEnabled: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val quoted = quotedMessage.value
        if (quoted != null) {
            onSend(MessageAction2.Reply(quoted.id, text))
            // The quote is cleared only after sending, and quoted keeps the old value, so the
            // analytics tag below still reads quote.
            quotedMessage.value = null
        } else {
            onSend(MessageAction2.Default(text))
        }
        messageField.value = TextFieldValue("")
        sendEnabled.value = false
        sendingFlag.value = false
        viewModel.session.value?.reset()
        val eventType = AnalyticEventType.SendMessage
        val msgType = if (quoted != null) "quote" else "normal"
        analytics.analyticsSettings.messageCallback?.invoke(eventType, msgType)
        analytics.analyticsSink?.sendAnalyticsEvent(
            StreamPlayerEffectHandler(eventType, msgType, 3)
        )
    }
}

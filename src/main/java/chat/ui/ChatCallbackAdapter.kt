/*
 * Adapts two unrelated two-argument callbacks to one function type, picked by kind. Kind 0
 * initializes the view model's current session with a message's id and then hands the bet to
 * callback, while any other kind composes the report modal for the held ReportState.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.services.CompositionProviders
import ag.obraria.virtualstadium.datasdk.services.ServiceProviders
import analytics.ChatViewModel2
import androidx.compose.runtime.Composer
import social.core.presentation.delegates.report.ReportState
import social.ui.components.report.ReportContentModalWithModifier
import arch.compose.invokeComposable

class ChatCallbackAdapter(
    private val kind: Int,
    private val target: Any?,
    private val callback: ((Any?) -> Unit)?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val vm = target as ChatViewModel2
                val m = p1 as Message2
                val bet = p2 as Bet2
                val messageId = m.id
                // With no session the safe call skips initialization, yet callback still receives
                // the bet.
                vm.session.value?.initialize(
                    messageId,
                    CompositionProviders(0),
                    ServiceProviders(0)
                )
                callback?.invoke(bet)
            }
            else -> {
                val reportState = target as ReportState
                val composer = p1 as Composer
                val changed = p2 as Int
                // changed = 2 makes the first argument false, so the composer may skip the group;
                // values whose low two bits are not binary 10, such as 0, 1 or 3, run the content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 0) { ReportContentModalWithModifier(reportState, callback, null) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

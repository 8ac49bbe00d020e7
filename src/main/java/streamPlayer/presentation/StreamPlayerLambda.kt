/*
 * Acts as a three-argument callback for a message click: it sets two boolean states to true, calls
 * x(false) on the given state and stores the message with its two integers.
 */
package streamPlayer.presentation

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.l

class StreamPlayerLambda(
    private val `$state`: l,
    private val `$playerViewFactory`: AnalyticsTracker,
    private val `$player`: MutableState<Boolean>,
    private val `$extra`: MutableState<Boolean>,
    private val `$callback`: MutableState<Triple<Message2, Int, Int>?>
) : Function3<Message2, Int, Int, Unit> {
    override fun invoke(message: Message2, x: Int, y: Int) {
        `$player`.value = true
        `$extra`.value = true
        `$state`.x(false)
        `$callback`.value = Triple<Message2, Int, Int>(message, x, y)

        // The analytics event is sent after all state writes and passes the message's a field.
        `$playerViewFactory`.trackMessage(AnalyticEventType.OpenMessageDrawerClick, message.a)
    }
}

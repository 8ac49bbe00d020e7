/*
 * Advances the delegate's shared clock by one second per timer emission and rewrites only the
 * clock text of the header model.
 */
package gr.valdelor.sportsbook.live.delegates

import gr.valdelor.sportsbook.live.LiveLineupsHeaderUiModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TimerTickCollector(
    private val delegate: LineupsLiveDelegate
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val tickValue = delegate.clockSeconds ?: return
        // Ticks only when clockSeconds is above zero and clockStopped is exactly false; for
        // example, 59 becomes 60 and shows 01:00, while 0, a null flag or a stopped clock leave it
        // unchanged.
        if (tickValue > 0 && delegate.clockStopped == false) {
            delegate.clockSeconds = tickValue + 1
            delegate.headerState.update { current ->
                val gameTime: Int = delegate.clockSeconds!!
                (current as LiveLineupsHeaderUiModel).copy(
                    clock = if (gameTime >= 0) {
                        String.format(
                            Locale.getDefault(),
                            "%02d:%02d",
                            gameTime / 60,
                            gameTime % 60
                        )
                    } else {
                        ""
                    }
                )
            }
        }
    }
}

/*
 * Adapts WinnersViewModel to a plain (WinnersEvent) -> Unit function, so it can be passed as a
 * callback and each event goes straight to onEvent.
 */
package master.winners.ui.navigation

import master.winners.ui.WinnersEvent
import master.winners.ui.WinnersViewModel

internal class WinnersEventHandler(private val receiver: WinnersViewModel) :
    (WinnersEvent) -> Unit {
    override fun invoke(event: WinnersEvent) {
        receiver.onEvent(event)
    }
}

/*
 * Adapts the view model into an event callback. Invoking it with an event forwards that event to
 * onEvent.
 */
package master.howToPlay.ui.navigation

import master.howToPlay.ui.HowToPlayEvent
import master.howToPlay.ui.MasterV2HowToPlayViewModel

private class MasterV2HowToPlayScreenFunction(
    private val receiver: MasterV2HowToPlayViewModel,
) : Function1<HowToPlayEvent, Unit> {
    override fun invoke(p0: HowToPlayEvent) {
        receiver.onEvent(p0)
    }
}

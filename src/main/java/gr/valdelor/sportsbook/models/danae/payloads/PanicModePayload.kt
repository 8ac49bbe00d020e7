/*
 * Applies a panic-mode switch to the live overview: after the base handling runs, turning the mode
 * on marks every stored event suspended, while turning it off clears no suspensions here.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class PanicModePayload(
    val panicModeEnabled: Boolean
) : PayLoad() {

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        // When panic mode is on, every live event is suspended
        if((message.payload as PanicModePayload).panicModeEnabled) {
            liveOverviewState.events.forEach {
                // Entries with a null value are skipped by the safe call.
                it.value?.isSuspended = true
            }
        }
    }

    /**
     * Answers false for every panic-mode message, whatever its flag.
     */
    override fun checkVersion(): Boolean = false

}

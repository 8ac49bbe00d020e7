/*
 * Wraps a PlayerSwitchListener as a three-argument function, so it can be passed where a lambda is
 * expected.
 */
package gr.valdelor.sportsbook.viewholders

import gr.valdelor.sportsbook.models.danae.Player

/**
 * Function reference to [PlayerSwitchListener.onSwitchCheckedChange] bound to [receiver].
 */
internal class PlayerMarketStatsLiveEventViewHolderBind1111(private val receiver: PlayerSwitchListener) : Function3<Boolean, Player, String, Unit> {
    override fun invoke(p1: Boolean, p2: Player, p3: String) { receiver.onSwitchCheckedChange(p1, p2, p3) }
}

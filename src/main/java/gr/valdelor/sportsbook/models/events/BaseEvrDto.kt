package gr.valdelor.sportsbook.models.events

import gr.valdelor.sportsbook.interfaces.PenaltyShootoutSource

/**
 * Baseclass that different sports can extend from to contain sport specific information
 */
open class BaseEvrDto: PenaltyShootoutSource {
    /**
     * Defaults to false; sport subclasses override to expose penalty shootout data.
     */
    override val showPenaltyShootout: Boolean? get() =
        false
}

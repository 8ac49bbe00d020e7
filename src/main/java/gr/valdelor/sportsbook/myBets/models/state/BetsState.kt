/*
 * Models the bets screen as idle, loaded or failed. The loaded state holds the bets plus optional
 * bonus offers, grouped bets and cashout extras. The failed state may hold a null exception.
 */
package gr.valdelor.sportsbook.myBets.models.state

import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.models.CashoutStatus

sealed class BetsState {
    class BetsIdle : BetsState() {
        // Identity equality, so every instance counts as a distinct state.
        override fun hashCode(): Int = System.identityHashCode(this)

        override fun equals(other: Any?): Boolean = this === other
    }

    class BetsLoaded(
        val betsDto: BetsDto,
        val bonusOffers: Map<String, BetBonusOffer?>?,
        val betsByGroup: Map<String, List<BetDto>>? = null,
        val extras: CashoutStatus? = null
    ) : BetsState()

    class BetsError(val exception: Exception?) : BetsState()

    /**
     * Returns the loaded bets, or null for the idle and error states, so callers need no type
     * check.
     */
    val dto: BetsDto? get() = (this as? BetsLoaded)?.betsDto
}

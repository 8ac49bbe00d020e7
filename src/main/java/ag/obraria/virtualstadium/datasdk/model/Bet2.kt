/*
 * Serializable bet payload with hand-written equality, hashing and text form;
 * kotlinx.serialization writes it under the @SerialName name, not the class name. The restricted
 * copy changes only stake, payout and isShared, and every field feeds equals and hashCode in the
 * same order.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.model.BetPayload")
class Bet2(
    val id: String,
    val betSlipId: String = "",
    val betType: BetType,
    val currency: String,
    val combinedOdds: Odds,
    val stake: Stake? = null,
    val payout: Payout? = null,
    val cashOut: CashOut? = null,
    val bets: List<Bet>,
    val isShared: Boolean = false
) {
    // Copies this payload, replacing only stake, payout and the shared flag
    fun copy(
        stake: Stake? = this.stake,
        payout: Payout? = this.payout,
        isShared: Boolean = this.isShared
    ): Bet2 {
        // Every other field is reused unchanged, so cashOut and bets carry over; passing null
        // explicitly clears stake or payout, while omitting them keeps the current value.
        return Bet2(id, betSlipId, betType, currency, combinedOdds, stake, payout, cashOut, bets, isShared)
    }

    override fun hashCode(): Int {
        // Folds each field with multiplier 31, in the same order that equals checks them.
        var hash = id.hashCode()
        hash = 31 * hash + betSlipId.hashCode()
        hash = 31 * hash + betType.hashCode()
        hash = 31 * hash + currency.hashCode()
        hash = 31 * hash + combinedOdds.hashCode()
        // Only the value of stake, payout and cashOut is hashed, and a null one contributes 0.
        hash = 31 * hash + (stake?.value.hashCode() ?: 0)
        hash = 31 * hash + (payout?.value.hashCode() ?: 0)
        hash = 31 * hash + (cashOut?.value.hashCode() ?: 0)
        hash = 31 * hash + (bets.hashCode())
        hash = 31 * hash + (isShared.hashCode())
        return hash
    }

    /**
     * The prefix "BetPayload" matches the serial name rather than the class name.
     */
    override fun toString(): String {
        return "BetPayload(id=$id, betSlipId=$betSlipId, betType=$betType, currency=$currency, " +
                "combinedOdds=$combinedOdds, stake=$stake, payout=$payout, cashOut=$cashOut, bets=$bets, isShared=$isShared)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bet2) return false
        if (id != other.id) return false
        if (betSlipId != other.betSlipId) return false
        if (betType != other.betType) return false
        if (currency != other.currency) return false
        if (combinedOdds != other.combinedOdds) return false
        if (stake != other.stake) return false
        if (payout != other.payout) return false
        if (cashOut != other.cashOut) return false
        // List equality is element-wise and order-sensitive, so the same bets in another order are
        // unequal.
        if (bets != other.bets) return false
        if (isShared != other.isShared) return false
        return true
    }
}

/*
 * Holds the display state of one betslip bonus token and offers two levels of comparison.
 * isEquivalentTo matches on type, quantity and value only, while equals also compares expiry,
 * selections, events, markets, flags, the source DTO, payout reward type, odds and selected state.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto

class BonusTokenViewModel : EquivalenceCheck {
    var bonusToken: BetslipBonusTokenDto? = null

    var type: BetslipBonusTokenType = BetslipBonusTokenType.NO_BONUS
    var quantity: Int = 0
    var value: Float = 0.0f
    var expiryTime: Long = 0

    var selectionIds: ArrayList<String>? = null
    val eventIds: ArrayList<String> = ArrayList()
    var marketNames: List<String> = ArrayList()

    var isEnabled: Boolean = true
    var isRedeemable: Boolean = false

    var payoutTitle: String? = null

    var payoutRewardType: TokenPayoutRewardType? = null
    var odds: Float? = null

    var isSelected = false

    /**
     * Looser than equals: two tokens that differ only in expiry time, selected state or linked
     * selections still count as equivalent.
     */
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean {
        return obj is BonusTokenViewModel && obj.value == value && obj.quantity == quantity && obj.type == type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null or an instance of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as BonusTokenViewModel

        return this.type == other.type
                && this.quantity == other.quantity
                && this.value == other.value
                && this.expiryTime == other.expiryTime
                && this.selectionIds == other.selectionIds
                && this.eventIds == other.eventIds
                && this.marketNames == other.marketNames
                && this.isEnabled == other.isEnabled
                && this.isRedeemable == other.isRedeemable
                && this.bonusToken == other.bonusToken
                && this.payoutRewardType == other.payoutRewardType
                && this.odds == other.odds
                && this.isSelected == other.isSelected
    }

    /**
     * Hashes only fields that equals also compares, so equal objects always share a hash; the
     * result is 31 * (31 * type.hashCode() + quantity) + value.hashCode().
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + quantity
        result = 31 * result + value.hashCode()
        return result
    }
}

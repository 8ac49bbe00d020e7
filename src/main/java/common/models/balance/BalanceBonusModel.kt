/*
 * Holds bonus-balance display values as a recycler list item, and maps the bonus type and lock
 * state to string and drawable resources.
 */
package common.models.balance

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BalanceBonusModel(
    val isLockBonusSupported: Boolean,
    val isBonusLocked: Boolean,
    val totalDisplayBonusBalance: String,
    val totalRequireWagerToUnlock: String,
    val totalRequireWager: String,
    val bonusBetAmount: String,
    val unlockBonusLimit: String,
    val bonusWithdrawalLimit: String,
    val bonusProgressPercentage: Float,
    val bonusUnlockPercentage: Float,
    val isIncognito: Boolean,
    val bonusType: String
) : RecyclerItemDiff {
    /**
     * Content equality is data-class equality over all twelve constructor fields.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is BalanceBonusModel) obj == this else false
    /**
     * Ignores every field, so any two bonus models count as the same item and a value change
     * appears as a content change.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is BalanceBonusModel
    /**
     * The super result is discarded, so no partial-update payload is ever supplied.
     */
    override fun getChangePayload(item: RecyclerItemDiff): Any? {
        super.getChangePayload(item)
        return null
    }

    /**
     * Matching is exact and case-sensitive, so a value such as "Casino" falls back to the seamless
     * header.
     */
    fun getBonusTitleStringResource(): Int {
        val isSportsbookBonus = bonusType == "sportsbook"
        val isCasinoBonus = bonusType == "casino"

        return when {
            isSportsbookBonus -> R.string.unified_header___sportsbook_bonus
            isCasinoBonus -> R.string.unified_header___casino_bonus
            else -> R.string.unified_header___seamless_bonus
        }
    }

    /**
     * Only isBonusLocked decides the icon; isLockBonusSupported is not consulted.
     */
    fun getBonusIcon() = if (isBonusLocked) R.drawable.ic_self_exclusion_lock else R.drawable.ic_prisma_unlock
}

/*
 * Holds one product's balance amounts and display flags, and lets a recycler diff treat any two
 * balance entries as the same item while redrawing when any field differs.
 */
package common.models.balance

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BalanceInfoModel(
    val balanceAmount: String,
    val bettingAmount: String,
    val withdrawalAmount: String,
    val taxWithheldAmount: String?,
    val shouldShowTaxWithheld: Boolean,
    val openBetsCount: String,
    val shouldShowOpenBets: Boolean,
    val openBetsAmount: String,
    val product: String,
    val isDoubleBalanceEnabled: Boolean,
    val isTransferFundsEnabled: Boolean,
    val isIncognito: Boolean,
    val productPosition: Int,
    val withdrawalRuleWageredPercentage: String,
    val remainingAmountToBeWagered: String,
    val shouldShowWithdrawalRule: Boolean
): RecyclerItemDiff {

    // Any balance info entry counts as the same item
    override fun equalsItem(
        obj: RecyclerItemDiff
    ): Boolean =
        obj is BalanceInfoModel
    /**
     * Compares every constructor property through the data class equality, so a change in any
     * amount, flag or position counts as new content.
     */
    override fun equalsContent(
        obj: RecyclerItemDiff
    ): Boolean {
        if (obj !is BalanceInfoModel) return false
        return obj == this
    }

    // Changes carry no partial payload
    override fun getChangePayload(
        obj: RecyclerItemDiff
    ): Any? {
        // The base result is discarded, so callers always receive null.
        super.getChangePayload(obj)
        return null
    }
}

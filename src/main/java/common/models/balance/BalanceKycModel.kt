/*
 * Models one KYC row in the balance list, holding two messages, an account URL and a day count.
 */
package common.models.balance

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BalanceKycModel(
    val daysCount: Int,
    val kycMainMessage: String,
    val kycActionMessage: String,
    val kycMyAccountUrl: String
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is BalanceKycModel) false
        else obj.equals(this)
    }

    /**
     * Any other BalanceKycModel counts as the same item; equalsContent then compares all four
     * fields.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is BalanceKycModel
    }
}

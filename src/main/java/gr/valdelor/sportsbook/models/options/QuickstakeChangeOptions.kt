/*
 * Holds three optional quick-stake amounts under the JSON keys Amount1 to Amount3; they stay null
 * until setQuickstakeAmounts copies all three from a QuickStakeAmounts.
 */
package gr.valdelor.sportsbook.models.options

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts

internal class QuickstakeChangeOptions {
    @SerializedName("Amount1")
    var amount1: Double? = null

    @SerializedName("Amount2")
    var amount2: Double? = null

    @SerializedName("Amount3")
    var amount3: Double? = null

    fun setQuickstakeAmounts(amounts: QuickStakeAmounts) {
        amount1 = amounts.amount1
        amount2 = amounts.amount2
        amount3 = amounts.amount3
    }
}

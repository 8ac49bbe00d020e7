/*
 * Carries tax amounts for potential winnings, read by Gson from short keys. Each getter turns a
 * null field into a non-null default, so callers never deal with missing values.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class TaxationDto(
    @SerializedName("pgw") private val _potentialGrossWinnings: Float?,
    @SerializedName("pnw") private val _potentialNetWinnings: Float?,
    @SerializedName("txb") private val _taxBack: Float?,
    @SerializedName("ttx") private val _totalTax: Float?,
    @SerializedName("txtp") private val _taxToPay: Float?,
    @SerializedName("tabId") private val _tabId: Int? = null
    ) {

    fun getPotentialGrossWinnings() : Float = _potentialGrossWinnings ?: 0f

    fun getPotentialNetWinnings() : Float = _potentialNetWinnings ?: 0f

    fun getTotalTax() : Float = _totalTax ?: 0f

    fun getTaxBack() : Float = _taxBack ?: 0f

    fun getTaxToPay() : Float = _taxToPay ?: 0f

    /**
     * A missing tab id becomes 1, not 0 as with the amounts.
     */
    fun getTabId(): Int = _tabId ?: 1
}

/*
 * Gson model for a bonus offer. A missing percentage, selection-id list or isMax flag reads as
 * 0.0, an empty list or false. The campaign type and both winnings values stay nullable, so their
 * absence is kept distinct from zero.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BonusOfferDto(
    @SerializedName("winningPercentage")
    private val _winningPercentage: Double? = null,

    @SerializedName("campaignType")
    private val _campaignType: Int? = null,

    @SerializedName("winnings")
    private val _winnings: Double? = null,

    @SerializedName("winningsAmount")
    private val _winningsAmount: DualCurrencyAmountDto? = null,

    @SerializedName("selectionIds")
    private val _selectionIds: List<String>? = null,

    @SerializedName("isMax")
    private val _isMax: Boolean? = null,
) {

    /**
     * A missing percentage reads the same as an explicit 0.0, so callers cannot tell the two
     * apart.
     */
    val winningPercentage: Double
        get() = _winningPercentage ?: 0.0

    val campaignType: Int?
        get() = _campaignType

    val winnings: Double?
        get() = _winnings

    val winningsAmount: DualCurrencyAmountDto?
        get() = _winningsAmount

    val selectionIds: List<String>
        get() = _selectionIds ?: emptyList()

    val isMax: Boolean
        get() = _isMax ?: false
}

/*
 * Receipt of a placed bet, read by Gson from short JSON keys. Counts, amounts, odds and legs are
 * held as private nullable backing fields and exposed through getters that fall back to zero or an
 * empty list, so callers need no null checks. Ids, texts, promotions and nested DTOs stay
 * nullable.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betting_common.network.model.BetSubsidizedReturnsDto
import com.selrinix.sportsbook.network.model.FlexBetDataDto

data class BetslipReceiptDto(
    @SerializedName("n") private val _numOfLines: Int? = null,
    @SerializedName("r") private val _potentialReturns: Double? = null,
    @SerializedName("i") val betId: String? = null,
    @SerializedName("a") private val _amountPerLine: Float? = null,
    @SerializedName("ta") private val _totalAmount: Double? = null,
    @SerializedName("to") private val _totalOdds: Double? = null,
    @SerializedName("t") val betType: String? = null,
    @SerializedName("d") val betName: String? = null,
    @SerializedName("l") private val _parts: List<BetslipLegDto>? = null,
    @SerializedName("bbt") private val _betAmountType: Int? = null,
    @SerializedName("oam") val overaskMessage: String? = null,
    @SerializedName("promotions") val promotions: List<PromotionDetailsDto>? = null,
    @SerializedName("flexBetData") val flexBetData: FlexBetDataDto? = null,
    @SerializedName("subsidizedReturns") val subsidizedReturns: BetSubsidizedReturnsDto? = null
) {
    /**
     * The fallback is computed on each read rather than stored, so a receipt parsed without "a"
     * always reports 0F.
     */
    val amountPerLine: Float
        get() = _amountPerLine ?: 0F

    val betAmountType: Int
        get() = _betAmountType ?: 0

    val numOfLines: Int
        get() = _numOfLines ?: 0

    /**
     * An absent or null "l" key gives an empty list, so iteration is always safe.
     */
    val parts: List<BetslipLegDto>
        get() = _parts ?: emptyList()

    val potentialReturns: Double
        get() = _potentialReturns ?: 0.0

    val totalAmount: Double
        get() = _totalAmount ?: 0.0

    val totalOdds: Double
        get() = _totalOdds ?: 0.0
}

/*
 * Holds a bet builder booster bonus offer that can be parcelled, and lets two results be merged
 * with plus.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import android.os.Parcelable
import com.betano.sportsbook.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Default bonus, and the value a null bonus counts as when summing.
 */
private const val ZERO_AMOUNT = 0.0

@Parcelize
data class BetBuilderBoosterResult(
    override val bonusAmount: Double? = ZERO_AMOUNT,
    val currencyCode: String? = null,
    val isEligible: Boolean? = false,
    val hasReachedMax: Boolean? = false,
    val eligibilityCriteria: Map<String, Boolean>? = null,
    val winningsPercentage: Double? = null,
    val errorCode: Int? = null,
    val campaignId: String? = null
) : BetBonusOffer, Parcelable {

    /**
     * Left out of the parcel and set from the drawable resource on each instance.
     */
    @IgnoredOnParcel
    override val offerIcon: Int = R.drawable.ic_bet_builder_booster

    operator fun plus(other: BetBuilderBoosterResult): BetBuilderBoosterResult {
        // Sums bonuses with null as zero (2.5 + null gives 2.5), keeps this campaignId unless it
        // is null, and takes every other field from the left operand.
        return copy(
            bonusAmount = (bonusAmount ?: ZERO_AMOUNT) + (other.bonusAmount ?: ZERO_AMOUNT),
            campaignId = campaignId ?: other.campaignId,
        )
    }
}

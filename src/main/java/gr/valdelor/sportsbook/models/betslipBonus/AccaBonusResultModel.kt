/*
 * Parcelable result of an accumulator bonus calculation, carrying percentages, an error code and
 * the bonus amount, and exposed as a bet bonus offer.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import android.os.Parcelable
import com.betano.sportsbook.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccaBonusResultModel(
    val percentage: Double? = 0.0,
    val nextPercentages: List<Double>? = null,
    val errorCode: Int? = null,
    override val bonusAmount: Double? = null,
    val hasReachedMax: Boolean? = false,
    val shouldShowGenericPromotion: Boolean? = false,
) : Parcelable, BetBonusOffer {
    /**
     * Left out of the parcel; it is set again from the drawable resource when the object is
     * rebuilt.
     */
    @IgnoredOnParcel
    override val offerIcon: Int = R.drawable.ic_acca_bonus
}

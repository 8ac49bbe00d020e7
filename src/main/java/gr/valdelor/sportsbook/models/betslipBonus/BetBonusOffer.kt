/*
 * Shared contract for bet bonus offers; a null amount counts as zero, so only positive amounts
 * register.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import android.os.Parcelable

interface BetBonusOffer : Parcelable {
    val bonusAmount: Double?

    fun hasBonusAmount() = (bonusAmount ?: 0.0) > 0.0

    val offerIcon: Int
}

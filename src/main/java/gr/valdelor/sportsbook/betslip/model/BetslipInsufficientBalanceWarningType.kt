/*
 * Models an insufficient-balance warning for the betslip as two parcelable variants with the same
 * fields. Each variant passes its own message string resource to the base constructor, so callers
 * can read messageResId and the shared properties without checking which variant they hold.
 */
package gr.valdelor.sportsbook.betslip.model

import android.os.Parcelable
import com.betano.sportsbook.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BetslipInsufficientBalanceWarningType(
    val messageResId: Int
) : Parcelable {
    abstract val availableAmount: Double
    abstract val availableAmountFormatted: String
    abstract val isUpdateStakeEnabled: Boolean
    abstract val isShowInPlayRegulationMessage: Boolean

    @Parcelize
    data class Default(
        override val availableAmount: Double,
        override val availableAmountFormatted: String,
        override val isUpdateStakeEnabled: Boolean,
        val showInPlayRegulationMessage: Boolean
    ) : BetslipInsufficientBalanceWarningType(R.string.betslip___insufficient_funds_available_balance) {
        /**
         * The constructor field has a different name, so this getter maps it onto the abstract
         * property.
         */
        override val isShowInPlayRegulationMessage: Boolean
            get() = showInPlayRegulationMessage
    }

    /**
     * Only the message resource differs from Default: this one uses the tax-on-stake text.
     */
    @Parcelize
    data class TaxAppliedOnTopOfBet(
        override val availableAmount: Double,
        override val availableAmountFormatted: String,
        override val isUpdateStakeEnabled: Boolean,
        val showInPlayRegulationMessage: Boolean
    ) : BetslipInsufficientBalanceWarningType(R.string.betslip___insufficient_funds_tax_on_stake_message) {
        override val isShowInPlayRegulationMessage: Boolean
            get() = showInPlayRegulationMessage
    }
}

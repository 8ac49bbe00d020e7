package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.OveraskDataDto
import common.enums.BetslipBonusTokenType
import common.helpers.LocalConfigurationHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.TaxHelper

/**
 * Holds the stake of a betslip selection and its tax calculation.
 */

class BetslipStakeCalculator(
    var selection: SelectionViewModel?,
    private val localConfiguration: LocalConfigurationHelper,
    private val taxHelper: TaxHelper,
    private val userHelper: SbCasinoUserHelper,
) {
    var stake: Double = 0.0

    var bonus: Double? = null

    var overaskData: OveraskDataDto? = null

    /**
     * Computed once at construction with the starting stake of 0.0; later stake or selection
     * changes do not update it.
     */
    var betModel = createBetModel()

    private fun getSelectionPrice(): Double {
        // A missing selection or price counts as 0.0, making the potential return zero.
        return selection?.selection?.price ?: 0.0
    }

    fun createBetModel() = run {
        taxHelper.calculateTax(
            stake,
            stake * getSelectionPrice(),
            0.0,
            null,
            taxHelper.taxCalculator.isAppliedOnStake(
                stake,
                stake * getSelectionPrice(),
                BetslipBonusTokenType.NO_BONUS
            )
        )
    }

    /**
     * Checks if the current bet can be placed based on balance and stake.
     * 
     * @return true if the bet is valid and can be placed, false otherwise.
     */
    fun canPlaceBet(): Boolean {
        val isLoggedIn = userHelper.isLoggedIn
        val totalBalance = userHelper.getCurrentProductHelper()?.totalBettingBalance ?: 0.0f
        val isSuspended = selection?.isSuspended ?: true
        // When tax is added to the stake, the balance must cover both; e.g. stake 10 with stakeTax
        // 0.5 needs 10.5.
        val requiredBalance = if (betModel.isTaxAddedToStake) {
            stake + betModel.stakeTax
        } else stake
        // Logged-out users pass the suspension and balance checks; a zero or negative requirement
        // always fails. A missing selection counts as suspended.
        return (!isSuspended || !isLoggedIn) && requiredBalance > 0 && (totalBalance >= requiredBalance || !isLoggedIn)
    }
}

/*
 * Defines the two kinds of cashout. Each kind has a numeric type code and string resource ids for
 * every text shown around a cashout: the label, success and error titles, the success message, the
 * confirmation dialog, and warnings for bets linked to missions, offers or a risk-free bonus.
 * Callers turn a raw code into an entry through fromType.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class CashoutType(
    val type: Int,
    @StringRes
    val label: Int,
    @StringRes
    val successText: Int,
    @StringRes
    val errorText: Int,
    @StringRes
    val successMessage: Int,
    @StringRes
    val confirmationTitle: Int,
    @StringRes
    val warningMessageMissions: Int,
    @StringRes
    val warningMessageMissionsBetStake: Int,
    @StringRes
    val warningMessageGenericOffer: Int,
    @StringRes
    val warningMessageRiskFree: Int
) {
    CASHOUT(
        type = 0,
        label = R.string.generic___cashout_caps,
        successText = R.string.cashout___succesful_title,
        errorText = R.string.cashout___unsuccesful_title,
        successMessage = R.string.cashout___successful_message,
        confirmationTitle = R.string.cashout___dialog_message,
        warningMessageMissions = R.string.cashout___bet_participates_in_mission,
        warningMessageMissionsBetStake = R.string.cashout___bet_participates_in_mission_betstake,
        warningMessageGenericOffer = R.string.bet_indications___this_bet_is_eligible_for_offer_in_case_of_cashout,
        warningMessageRiskFree = R.string.cashout___risk_free_bonus_message
    ),
    /**
     * Both mission warnings here point to the same string, so a credit cashout shows the same
     * warning whether or not the mission depends on the bet stake.
     */
    CREDIT_CASHOUT(
        type = 1,
        label = R.string.bets___credit_cashout_label,
        successText = R.string.bets___credit_cashout_successful_title,
        errorText = R.string.bets___credit_cashout_unsuccessful_title,
        successMessage = R.string.bets___credit_cashout_successful_message,
        confirmationTitle = R.string.bets___credit_cashout_dialog_message,
        warningMessageMissions = R.string.bets___credit_cashout_missions_withdraw,
        warningMessageMissionsBetStake = R.string.bets___credit_cashout_missions_withdraw,
        warningMessageGenericOffer = R.string.bets___credit_cashout_generic_offer,
        warningMessageRiskFree = R.string.bets___credit_cashout_risk_free
    );

    companion object {
        /**
         * Null and unknown codes both fall back to CASHOUT. For example, fromType(1) gives
         * CREDIT_CASHOUT, while fromType(7) and fromType(null) both give CASHOUT.
         */
        fun fromType(type: Int?) = type?.let { typeMap[it] } ?: CASHOUT
        /**
         * associateBy keeps the last entry for a repeated key, so type codes must stay unique or
         * an earlier entry becomes unreachable.
         */
        private val typeMap = entries.associateBy { it.type }
    }
}

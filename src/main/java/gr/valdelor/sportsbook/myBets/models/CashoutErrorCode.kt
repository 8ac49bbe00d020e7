/*
 * Maps cashout error codes to the message resource for each. The lazy cashoutErrorMap finds an
 * entry by its Int code.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class CashoutErrorCode(
    val code: Int,
    @StringRes val text: Int,
) {
    @Suppress("MagicNumber")
    SUPER_ODDS(3, R.string.pushCashout_error___zero_rake_market),
    AMOUNT_TOO_LOW(4, R.string.pushCashout_error___amount_too_low),
    SELECTIONS_SUSPENDED(9, R.string.pushCashout_error___selections_suspended),
    ALREADY_SETTLED(12, R.string.pushCashout_error___already_settled),
    /**
     * Shares its message with CASHOUT_IN_PROGRESS, so the two codes read the same.
     */
    CASHOUT_JUST_DONE(13, R.string.pushCashout_error___in_progress),
    CASHOUT_IN_PROGRESS(14, R.string.pushCashout_error___in_progress),
    PARKED(15, R.string.pushCashout_error___parked),
    CASHOUT_VALUE_CHANGED(16, R.string.pushCashout_error__cashout_Value_changed),
    CASHOUT_AT_LEAST_ONE_SELECTION_SETTLED(21, R.string.pushCashout_error___at_least_one_selection),
    CASHOUT_NO_SINGLE_BET(22, R.string.pushCashout_error___single),
    /**
     * This text is a plurals resource, not a plain string, so resolving it needs a quantity.
     */
    NO_CASHOUT_COVERAGE(24, R.plurals.pushCashout_error___event_not_covered_inplay),
    MANY_SELECTIONS_SUSPENDED(-2, R.string.pushCashout_error___many_selections_suspended),
    UNKNOWN(-1, R.string.pushCashout_error___generic_message);

    companion object {
        /**
         * A code with no entry gives null here, not UNKNOWN.
         */
        val cashoutErrorMap by lazy { entries.associateBy { it.code } }
    }
}

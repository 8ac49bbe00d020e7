/*
 * Ranks the non-combinable bet states by priority, from INSIDE_GROUP at 2 down to NO_NCL at 0,
 * which has no warning text.
 */
package gr.valdelor.sportsbook.enums

import androidx.annotation.StringRes
import com.betano.sportsbook.R

/** Holds the states' enum, which callers name SuperKombiNonCombinableState.Enum. */
object SuperKombiNonCombinableState {
enum class Enum(@StringRes val warningMessageRes: Int?, val priority: Int) {
    INSIDE_GROUP(R.string.betslip___label_not_combined_superkombi,2),
    OTHER_GROUP(R.string.betslip___not_combining_bets_warning, 1),
    NO_NCL(null, 0)
}
}

/*
 * Bet counter specifiers keyed by Int code. The companion hands all entries and their value to
 * EnumValueLookup.
 */
package gr.valdelor.sportsbook.myBets.models

import com.selrinix.utils.enums.EnumValueLookup

enum class BetCounterSelectionSpecifier(val value: Int) {
    NONE(0),
    OVER(1),
    UNDER(2),
    EXACT(3),
    AT_LEAST(4);

    companion object : EnumValueLookup<Int, BetCounterSelectionSpecifier>(
        entries,
        BetCounterSelectionSpecifier::value
    )
}

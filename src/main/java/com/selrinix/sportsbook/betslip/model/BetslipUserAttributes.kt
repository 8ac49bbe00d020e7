/*
 * Lists user attributes by integer value; only one entry is defined.
 */
package com.selrinix.sportsbook.betslip.model

import com.selrinix.utils.enums.EnumValueLookup

enum class BetslipUserAttributes(val value: Int) {
    BONUS_ABUSER(1);

    /**
     * Builds the companion lookup from all entries, keyed by value.
     */
    companion object : EnumValueLookup<Int, BetslipUserAttributes>(
        entries, BetslipUserAttributes::value
    )
}

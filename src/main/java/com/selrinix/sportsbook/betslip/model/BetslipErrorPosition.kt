/*
 * Lists where a betslip error is shown, and gives each position a numeric id.
 */
package com.selrinix.sportsbook.betslip.model

import com.selrinix.utils.enums.EnumValueLookup

enum class BetslipErrorPosition(val id: Int) {
    BETSLIP(1),
    GLOBAL(2);

    /**
     * Builds the companion lookup from all entries, keyed by id.
     */
    companion object : EnumValueLookup<Int, BetslipErrorPosition>(
        entries, BetslipErrorPosition::id
    )
}

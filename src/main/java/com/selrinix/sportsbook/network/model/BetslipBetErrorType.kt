/*
 * Maps betslip error type strings to enum entries, and the companion looks entries up by their
 * type string.
 */
package com.selrinix.sportsbook.network.model

import com.selrinix.utils.enums.EnumValueLookup

enum class BetslipBetErrorType (val type: String){
    MINIMUM_ODDS_ERROR("MinimumOddsForBetPlacement");

    companion object: EnumValueLookup<String, BetslipBetErrorType>(
        entries = entries,
        keySelector = BetslipBetErrorType::type
    )
}

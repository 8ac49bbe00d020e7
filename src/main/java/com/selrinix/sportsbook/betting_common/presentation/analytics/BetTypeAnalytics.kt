/*
 * Records the given bet type as the analytics custom property "betType".
 */
package com.selrinix.sportsbook.betting_common.presentation.analytics

import common.helpers.CasinoCallbacks

fun CasinoCallbacks.putBetType(betType: String) {
    setCustomProperty("betType", betType)
}

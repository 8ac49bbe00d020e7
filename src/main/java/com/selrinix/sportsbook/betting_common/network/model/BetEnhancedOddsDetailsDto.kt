/*
 * Gson-mapped details of an odds enhancement, with all fields nullable; a module-internal helper
 * returns a copy with only the pre-enhancement odds replaced, leaving this instance unchanged.
 */
package com.selrinix.sportsbook.betting_common.network.model

import com.google.gson.annotations.SerializedName

data class BetEnhancedOddsDetailsDto(
    @SerializedName("oddsBeforeEnhancement")
    val oddsBeforeEnhancement: Double? = null,
    @SerializedName("percentage")
    val percentage: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
) {
    internal fun withOddsBeforeEnhancement(oddsBeforeEnhancement: Double?): BetEnhancedOddsDetailsDto =
        copy(oddsBeforeEnhancement = oddsBeforeEnhancement)
}

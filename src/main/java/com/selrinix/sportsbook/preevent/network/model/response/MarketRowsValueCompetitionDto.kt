/*
 * Gson-mapped market row cell holding display text plus optional bold and mobile-hidden flags, all
 * defaulting to null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketRowsValueCompetitionDto2(
    @SerializedName("value")
    val value: String? = null,

    @SerializedName("isBold")
    val isBold: Boolean? = null,

    @SerializedName("isMobileHidden")
    val isMobileHidden: Boolean? = null
)

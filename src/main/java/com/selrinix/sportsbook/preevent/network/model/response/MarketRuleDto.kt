/*
 * Gson-mapped display rule for one market; every field may be null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketRuleDto(
    @SerializedName("supportedLayouts") val supportedLayouts: List<Any?>? = null,
    @SerializedName("showAllColumns") val showAllColumns: Boolean? = null,
    @SerializedName("table") val table: RuleDto2? = null
)

/*
 * Gson-mapped market rule with supported layouts, a show-all-columns flag and a nested table rule,
 * each null when missing.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeMarketRuleDto(
    @SerializedName("supportedLayouts")
    val supportedLayouts: List<DanaeSupportedLayout>? = null,
    @SerializedName("showAllColumns")
    val showAllColumns: Boolean? = null,
    @SerializedName("table")
    val table: DanaeRuleDto? = null
)

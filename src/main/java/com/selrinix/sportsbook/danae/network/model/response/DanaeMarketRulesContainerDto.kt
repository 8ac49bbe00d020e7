/*
 * Gson-mapped container of market rules keyed by string, kept in separate regular and six-pack
 * sets.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The per-sport fields nest integer-keyed maps of strings, and any of the four maps missing from
 * the JSON stays null.
 */
data class DanaeMarketRulesContainerDto(
    @SerializedName("rules")
    val rules: Map<String, DanaeMarketRuleDto>? = null,
    @SerializedName("sixPackRules")
    val sixPackRules: Map<String, DanaeMarketRuleDto>? = null,
    @SerializedName("marketTypeRulesPerSport")
    val marketTypeRulesPerSport: Map<Int, Map<Int, String>>? = null,
    @SerializedName("marketTypeSixPackRulesPerSport")
    val marketTypeSixPackRulesPerSport: Map<Int, Map<Int, String>>? = null
)

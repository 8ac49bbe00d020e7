/*
 * Gson-mapped rule data: settings, two DanaeRuleDto maps keyed by string, and two per-sport maps
 * nested by an Int key.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Not a DanaePayloadDto, so it cannot fill DanaeMessageDto.payload directly.
 */
data class DanaeMarketsLineUpsRulesDto(
    @SerializedName("settings") val settings: DanaeJerseysSettingsDto? = null,
    @SerializedName("marketTypeRulesPerSport") val marketTypeRulesPerSport: Map<String, Map<Int, String>>? = null,
    @SerializedName("rules") val rules: Map<String, DanaeRuleDto>? = null,
    @SerializedName("teamMarketRules") val teamMarketRules: Map<String, DanaeRuleDto>? = null,
    @SerializedName("teamMarketTypeRulesPerSport") val teamMarketTypeRulesPerSport: Map<String, Map<Int, List<String>>>? = null
)

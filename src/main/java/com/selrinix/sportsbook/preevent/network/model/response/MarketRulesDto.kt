/*
 * Gson-mapped market rules response; the rules map holds MarketRuleDto entries keyed by string.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketRulesDto(
    @SerializedName("marketTypeRulesPerSport") val marketTypeRulesPerSport: Map<String, Map<Long, String>>? = null,
    @SerializedName("rules") val rules: Map<String, MarketRuleDto>? = null,
    @SerializedName("jerseysSettings") val jerseysSettings: JerseysSettingsDto? = null
)

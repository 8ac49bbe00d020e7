/*
 * Carries rule settings for markets and line-ups: jersey settings, rule lookup tables per sport,
 * and rule objects keyed by string. equals and hashCode cover all five fields and compare the
 * nested maps structurally.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class MarketsLineUpsRulesDto {

    @SerializedName("settings")
    val settings: JerseysSettingsDto? = null

    /**
     * Outer keys are strings, and inner keys are parsed as Int from the JSON object keys. A
     * non-numeric inner key makes parsing fail, and so does a key repeated within the same object.
     */
    @SerializedName("marketTypeRulesPerSport")
    val marketTypeRulesPerSport: Map<String, Map<Int, String>>? = null

    @SerializedName("rules")
    val rules: Map<String, RuleDto2>? = null

    @SerializedName("teamMarketRules")
    val teamMarketRules: Map<String, RuleDto2>? = null

    /**
     * Same layout as marketTypeRulesPerSport, except that each inner value is a list of strings,
     * so the order inside each list matters for equals.
     */
    @SerializedName("teamMarketTypeRulesPerSport")
    val teamMarketTypeRulesPerSport: Map<String, Map<Int, List<String>>>? = null

    override fun toString(): String {
        return "MarketsLineUpsRulesDto(settings=$settings, marketTypeRulesPerSport=$marketTypeRulesPerSport, rules=$rules, teamMarketRules=$teamMarketRules, teamMarketTypeRulesPerSport=$teamMarketTypeRulesPerSport)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketsLineUpsRulesDto) return false

        if (settings != other.settings) return false
        if (marketTypeRulesPerSport != other.marketTypeRulesPerSport) return false
        if (rules != other.rules) return false
        if (teamMarketRules != other.teamMarketRules) return false
        if (teamMarketTypeRulesPerSport != other.teamMarketTypeRulesPerSport) return false
        return true
    }

    override fun hashCode(): Int {
        var result = settings?.hashCode() ?: 0
        result = 31 * result + (marketTypeRulesPerSport?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (teamMarketRules?.hashCode() ?: 0)
        result = 31 * result + (teamMarketTypeRulesPerSport?.hashCode() ?: 0)
        return result
    }
}

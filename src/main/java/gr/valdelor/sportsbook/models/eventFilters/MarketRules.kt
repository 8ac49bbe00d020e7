/*
 * Gson model for market rules: per-sport maps from Long keys to strings, MarketRule entries by
 * key, and jersey settings, each null when absent.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.danae.JerseysSettings
import gr.valdelor.sportsbook.models.danae.MarketRule

data class MarketRules(
    @SerializedName("marketTypeRulesPerSport")
    val marketTypeRulesPerSport: Map<String, Map<Long, String>>? = null,
    @SerializedName("rules")
    val rules: Map<String, MarketRule>? = null,
    @SerializedName("jerseysSettings")
    val jerseysSettings: JerseysSettings? = null,
)

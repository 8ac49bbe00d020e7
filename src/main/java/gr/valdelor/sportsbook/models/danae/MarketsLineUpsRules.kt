/*
 * Holds line-up market rules that Gson fills from the JSON keys named in each SerializedName.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null; only the two team-rule maps can be
 * reassigned.
 */
data class MarketsLineUpsRules (
    @SerializedName("settings") val settings: JerseysSettings? = null,
    @SerializedName("marketTypeRulesPerSport") val marketTypeRulesPerSport: Map<String, Map<Int, String>>? = null,
    @SerializedName("rules") val rules: Map<String, Rule>? = null,
    @SerializedName("teamMarketRules") var teamMarketRules: Map<String, Rule>? = null,
    @SerializedName("teamMarketTypeRulesPerSport") var teamMarketTypeRulesPerSport: Map<String, Map<Int, List<String>>>? = null
)

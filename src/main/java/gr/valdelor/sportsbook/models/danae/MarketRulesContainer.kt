/*
 * Keeps two String-keyed rule maps and two nested Int-keyed maps of Strings; each defaults to an
 * empty map when omitted at construction.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketRulesContainer(
    val rules: Map<String, MarketRule> = mapOf(),
    val sixPackRules: Map<String, MarketRule> = mapOf(),
    val marketTypeRulesPerSport: Map<Int, Map<Int, String>> = mapOf(),
    val marketTypeSixPackRulesPerSport: Map<Int, Map<Int, String>> = mapOf()
)

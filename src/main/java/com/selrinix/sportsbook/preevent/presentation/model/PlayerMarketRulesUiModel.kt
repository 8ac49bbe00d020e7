/*
 * Immutable holder of player and team market rule maps; team per-sport lookups give string lists,
 * player lookups single strings, and jerseys may be null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerMarketRulesUiModel(
    val rules: Map<String, PlayerMarketRuleUiModel>,
    val marketTypeRulesPerSport: Map<String, Map<Long, String>>,
    val jerseys: PlayerJerseysSettingsUiModel?,
    val teamMarketRules: Map<String, PlayerMarketRuleUiModel>,
    val teamMarketTypeRulesPerSport: Map<String, Map<Long, List<String>>>
)

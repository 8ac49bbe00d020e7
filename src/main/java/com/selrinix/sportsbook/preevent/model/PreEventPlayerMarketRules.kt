/*
 * Holds player and team rule maps keyed by String; per sport, each Long maps to one String for
 * players but a String list for teams.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerMarketRules(
    val rules: Map<String, PreEventPlayerMarketRule>,
    val marketTypeRulesPerSport: Map<String, Map<Long, String>>,
    val jerseys: PreEventPlayerJerseysSettings?,
    val teamMarketRules: Map<String, PreEventPlayerMarketRule>,
    val teamMarketTypeRulesPerSport: Map<String, Map<Long, List<String>>>
)

/*
 * Bundles the inputs for pre-event lineups: optional rules and roster, stat mappings nested under
 * two string keys, stat strings under two integer keys, and raw markets.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLineupsSource(
    val rules: PreEventPlayerMarketRules?,
    val roster: PreEventPlayerRoster?,
    val sportMarketTypeMappings: Map<String, Map<String, List<PreEventLineupsStatMapping>>>,
    val playerStats: Map<Int, Map<Int, String>>,
    val markets: List<PreEventPlayerRawMarket>
)

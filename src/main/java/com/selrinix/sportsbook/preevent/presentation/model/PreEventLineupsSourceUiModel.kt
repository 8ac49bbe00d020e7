/*
 * Groups the inputs for pre-event lineups: rules and roster may be null, while both maps and the
 * market list must be supplied.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PreEventLineupsSourceUiModel(
    val rules: PlayerMarketRulesUiModel?,
    val roster: PlayerRosterUiModel?,
    val sportMarketTypeMappings: Map<String, Map<String, List<LineupsStatMappingUiModel>>>,
    val playerStats: Map<Int, Map<Int, String>>,
    val markets: List<PlayerRawMarketUiModel>,
)

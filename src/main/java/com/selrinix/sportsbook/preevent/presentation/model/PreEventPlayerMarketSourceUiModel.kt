/*
 * Bundles tab filters, a roster, nested lookup maps, rules, statistics mappings, offers, tutorials
 * and raw markets into one value. Every collection is non-null and only the single objects may be
 * null, so readers need null checks only on those.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PreEventPlayerMarketSourceUiModel(
    val toggleTabs: List<SubTabFilterSectionUiModel>,
    val roster: PlayerRosterUiModel?,
    val sportMarketTypeMappings: Map<String, Map<Long, List<PlayerStatisticTypeUiModel>>>,
    val playerStats: Map<Int, Map<Int, String>>,
    val playersLastGamesStats: Map<Int, Map<Int, List<LastGameStatUiModel>>>,
    val marketRules: PlayerMarketRulesUiModel?,
    val marketsOrderingPerSport: Map<String, Long>,
    val playerStatisticsMappings: PlayerStatisticsMappingsUiModel?,
    val matchComboAllowedMarketTypes: List<Int>,
    val offers: PlayerMelveNoUiModel?,
    val marketTutorials: Map<Int, TutorialUiModel>,
    val markets: List<PlayerRawMarketUiModel>
) {
    /**
     * Yields an empty source with every collection empty and every nullable object null, and any
     * two such instances are equal under data-class equality.
     */
    constructor() : this(
        toggleTabs = emptyList(),
        roster = null,
        sportMarketTypeMappings = emptyMap(),
        playerStats = emptyMap(),
        playersLastGamesStats = emptyMap(),
        marketRules = null,
        marketsOrderingPerSport = emptyMap(),
        playerStatisticsMappings = null,
        matchComboAllowedMarketTypes = emptyList(),
        offers = null,
        marketTutorials = emptyMap(),
        markets = emptyList()
    )
}

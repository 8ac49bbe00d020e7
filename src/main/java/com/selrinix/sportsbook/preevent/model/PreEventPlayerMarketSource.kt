package com.selrinix.sportsbook.preevent.model

/**
 * The player markets part of [PreEventDetails]: filter tabs, roster, statistics, rules, offers,
 * tutorials and the raw player markets, as the event mapper builds them.
 */
data class PreEventPlayerMarketSource(
    val toggleTabs: List<PreEventSubTabFilterSection>,
    val roster: PreEventPlayerRoster?,
    val sportMarketTypeMappings: Map<String, Map<Long, List<PreEventPlayerStatisticType>>>,
    val playerStats: Map<Int, Map<Int, String>>,
    val playersLastGamesStats: Map<Int, Map<Int, List<PreEventLastGameStat>>>,
    val marketRules: PreEventPlayerMarketRules?,
    val marketsOrdering: Map<String, Long>,
    val playerStatisticsMappings: PreEventPlayerStatisticsMappings?,
    val matchComboAllowedMarketTypes: List<Int>,
    val offers: PreEventPlayerMelveNo?,
    val marketTutorials: Map<Int, PreEventTutorial>,
    val markets: List<PreEventPlayerRawMarket>
)

/*
 * Bundles selection-level analytics values with a nested MarketAnalyticsData; the secondary
 * constructor lets callers pass every value flat and routes the market fields into that nested
 * object.
 */
package com.selrinix.analytics.model

data class SelectionAnalyticsData(
    val marketAnalyticsData: MarketAnalyticsData = MarketAnalyticsData(),
    val abTestGroup: String? = null,
    val abTestModel: String? = null,
    val position: String? = null,
    val name: String? = null,
    val optionSelected: String? = null,
    val selectedTab: String? = null,
    val leagueId: String? = null,
    val selectionId: String? = null
) {

    // Builds the market data from flat values; marketName becomes the market's name
    constructor(
        headerTitle: String? = null,
        clickOption: String? = null,
        sportId: String? = null,
        leagueDescription: String? = null,
        leagueRegionName: String? = null,
        abTestGroup: String? = null,
        abTestModel: String? = null,
        position: String? = null,
        name: String? = null,
        marketName: String? = null,
        optionSelected: String? = null,
        selectedTab: String? = null,
        leagueId: String? = null,
        subcategory: String? = null,
        eventName: String? = null,
        betBuilderToggle: Boolean = false,
        playerCategory: String? = null,
        selectionId: String? = null
    ) : this(
        MarketAnalyticsData(
            clickOption = clickOption,
            headerTitle = headerTitle,
            sportId = sportId,
            leagueDescription = leagueDescription,
            name = marketName,
            subcategory = subcategory,
            playerCategory = playerCategory,
            leagueRegionName = leagueRegionName,
            eventName = eventName,
            betBuilderToggle = betBuilderToggle
        ),
        abTestGroup,
        abTestModel,
        position,
        name,
        optionSelected,
        selectedTab,
        leagueId,
        selectionId
    )
}

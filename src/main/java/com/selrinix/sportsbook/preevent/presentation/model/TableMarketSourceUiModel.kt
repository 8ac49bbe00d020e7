/*
 * Immutable presentation model for a table market that carries identifiers, display flags, text
 * and list insights, labels, an optional tutorial, table layout and analytics data.
 */
package com.selrinix.sportsbook.preevent.presentation.model

import com.selrinix.analytics.model.MarketAnalyticsData

/**
 * Every property has a default, so callers name only what they set; id falls back to an empty
 * string, and lists and the logo map to empty ones.
 */
data class TableMarketSourceUiModel(
    val id: String = "",
    val name: String? = null,
    val type: String? = null,
    val typeId: Int? = null,
    val marketTypeId: Int? = null,
    val note: String? = null,
    val render: String? = null,
    val isExpandedByDefault: Boolean? = null,
    val isSuspended: Boolean? = null,
    val isMatchComboExcluded: Boolean? = null,
    val hasZeroRake: Boolean? = null,
    val isSixPackIncluded: Boolean? = null,
    val layoutType: Int? = null,
    val insights: String? = null,
    val placeInsightsAboveSelections: Boolean? = null,
    val aiInsights: List<TableInsightUiModel> = emptyList(),
    val aiInsightsAboveSelections: Boolean? = null,
    val labels: List<TableLabelUiModel> = emptyList(),
    val tutorial: TutorialUiModel? = null,
    val tableLayout: TableLayoutSourceUiModel? = null,
    val insightTeamLogos: Map<Long, String> = emptyMap(),
    val analyticsData: MarketAnalyticsData? = null
)

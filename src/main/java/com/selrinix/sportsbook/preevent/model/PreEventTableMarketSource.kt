/*
 * Carries a table market's fields: only id is required and most settings are nullable, but
 * aiInsights and labels are non-null lists that may be empty.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableMarketSource(
    val id: String,
    val title: String?,
    val name: String?,
    val type: String?,
    val typeId: Int?,
    val marketTypeId: Int?,
    val note: String?,
    val render: String?,
    val isExpandedByDefault: Boolean?,
    val isSuspended: Boolean?,
    val isMatchComboExcluded: Boolean?,
    val hasZeroRake: Boolean?,
    val isSixPackIncluded: Boolean?,
    val layoutType: Int?,
    val insights: String?,
    val placeInsightsAboveSelections: Boolean?,
    val aiInsights: List<PreEventTableInsight>,
    val aiInsightsAboveSelections: Boolean?,
    val labels: List<PreEventTableLabel>,
    val tutorial: PreEventTutorial?,
    val tableLayout: PreEventTableLayoutSource?
)

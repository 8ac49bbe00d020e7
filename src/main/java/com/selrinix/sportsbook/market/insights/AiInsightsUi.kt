/*
 * One insight: its tip text and its team logo strings.
 */
package com.selrinix.sportsbook.market.insights

data class AiInsightsUi(
    val text: String,
    val teamLogos: List<String>,
)

/*
 * Holds one insight's text and team logos, any of which may be null.
 */
package gr.valdelor.sportsbook.viewModels

data class MarketInsightUiModel(
    val text: String,
    val teamLogos: List<String?>
)

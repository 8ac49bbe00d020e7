/*
 * Display-ready market and selection names, defaulting to empty strings when not given.
 */
package gr.valdelor.sportsbook.models

 class PromotionMarketDetailsUiModel (
    val marketName: String = "",
    val selectionName: String = ""
)

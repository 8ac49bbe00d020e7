/*
 * Passes a market header's expanded state to the market use case under its preference key and
 * value, and does nothing if either is null.
 */
package gr.valdelor.sportsbook.viewModels

// Applies expand/collapse preferences
internal fun PreEventViewModel.applyExpandCollapseOptions(options: MarketHeaderOptions) {
    val key = options.expandCollapsePrefKey
    val value = options.expandCollapsePrefValue
    
    if (key != null && value != null) {
        preEventMarketUseCase.updateSharedSelections(key, setOf(value), options.isExpanded, options.id)
    }
}

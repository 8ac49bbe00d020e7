/*
 * Groups the layouts and column flag with the table Rule read by the extension checks.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketRule(
    val supportedLayouts: List<SupportedLayout>,
    val showAllColumns: Boolean,
    val table: Rule
)

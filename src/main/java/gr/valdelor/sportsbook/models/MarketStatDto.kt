/*
 * Stat cell data with non-null defaults: empty text, not bold, not hidden on mobile.
 */
package gr.valdelor.sportsbook.models

data class MarketStatDto(
        var value: String = "",
        var bold: Boolean = false,
        var mobileHidden: Boolean = false
)

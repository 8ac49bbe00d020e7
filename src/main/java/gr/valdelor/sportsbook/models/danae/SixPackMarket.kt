/*
 * Bundles headers, participant rows and markets with three flags; every field defaults to empty or
 * false.
 */
package gr.valdelor.sportsbook.models.danae

data class SixPackMarket(
    val headers: List<Header> = emptyList(),
    val rows: List<Participant> = emptyList(),
    val markets: List<Market> = emptyList(),
    val isExpanded: Boolean = false,
    val zeroRake: Boolean = false,
    val reversed: Boolean = false
)

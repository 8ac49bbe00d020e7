/*
 * Pairs a market id with a suspension flag that defaults to null, separate from false.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketStatus(
    val id: Long,
    val isSuspended: Boolean? = null
)

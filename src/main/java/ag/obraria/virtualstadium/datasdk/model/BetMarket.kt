/*
 * Holds a betting market's id, display name and list of outcomes, and can be serialized with
 * kotlinx.serialization.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class BetMarket(
    val id: String,
    val name: String,
    val outcomes: List<Outcome>
)

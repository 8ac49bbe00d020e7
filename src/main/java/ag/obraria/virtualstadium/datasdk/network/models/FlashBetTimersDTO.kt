/*
 * Serializable timer maps for match and tournament, either of which may be JSON null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FlashBetTimersDTO(
    val match: Map<String, Int>?,
    val tournament: Map<String, Int>?,
)

/*
 * Serializable outcome pairing a name with an id kept as untyped JSON.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FishnetOutcome (
    val id: JsonElement,
    val name: String
)

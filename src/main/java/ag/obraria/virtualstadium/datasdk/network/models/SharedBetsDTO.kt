/*
 * Shared bet ids read from the JSON key "ids", which must be present.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SharedBetsDTO(
    @SerialName("ids")
    val sharedBetsIds: List<String>
)

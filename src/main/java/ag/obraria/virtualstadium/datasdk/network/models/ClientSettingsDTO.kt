/*
 * Serializable client settings; neither field has a default, so decoding requires both, though
 * null is accepted.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ClientSettingsDTO(
    val bookmakerId: Long?,
    val crmId: String?
)

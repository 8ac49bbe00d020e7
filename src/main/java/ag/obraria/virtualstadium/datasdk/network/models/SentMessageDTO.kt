/*
 * Holds a single required metadataId string for serialization.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SentMessageDTO(
    val metadataId: String
)

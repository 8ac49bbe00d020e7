/*
 * Serializable message metadata: metadataId, status and type are required, while system defaults
 * to false and code to null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MetadataDTO(
    val metadataId: String,
    val status: MessageStatusDTO,
    val system: Boolean = false,
    val type: MessageTypeDTO,
    val code: Int? = null
)

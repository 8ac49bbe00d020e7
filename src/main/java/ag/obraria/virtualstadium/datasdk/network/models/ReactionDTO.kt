/*
 * Serializable reaction record whose messageId and createdAt read from snake_case keys, while the
 * other fields keep their property names.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionDTO(
    val userId: String,
    @SerialName("message_id")
    val messageId: String,
    @SerialName("created_at")
    val createdAt: String,
    val reaction: String,
)

package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.Bet2
import kotlinx.serialization.Serializable

/**
 * The body of a message sent to a chat (ChatApiClient.createMessage): its text, the shared bet
 * when the message shares one, and the id of the message it replies to (null for a top-level
 * message).
 */
@Serializable
data class RequestBody2(
    val content: String,
    val bet: Bet2? = null,
    val parentId: String? = null,
)

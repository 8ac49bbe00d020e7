/*
 * Response body with message and change lists, either of which may be null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MessagesDTO(
    val messages: List<BetShareItem>?,
    val changes: List<BetShareItem>?
)

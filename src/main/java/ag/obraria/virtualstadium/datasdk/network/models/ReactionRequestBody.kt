/*
 * Serializable reaction request body whose keys match its property names, with messageId left in
 * camelCase.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ReactionRequestBody(
    val user: String,
    val messageId: String,
    val reaction: String,
)

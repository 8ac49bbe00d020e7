/*
 * Reaction kind, serialized by its constant names UNICODE or CUSTOM.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
enum class ReactionTypeDTO {
    UNICODE,
    CUSTOM
}

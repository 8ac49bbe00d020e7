/*
 * Serializable reaction pairing a name and a string value with a ReactionTypeDTO.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SupportedReactionDTO(val name: String, val type: ReactionTypeDTO, val value: String)

/*
 * Serializable team with a required name; a missing id decodes as null.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val id: String? = null,
    val name: String
)

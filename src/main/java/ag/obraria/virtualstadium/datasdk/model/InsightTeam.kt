/*
 * Serializable team record whose id may be missing but whose name is required.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class InsightTeam(
    val id: String? = null,
    val name: String
)

/*
 * Serializable response wrapper whose doc list is required when decoding.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class OddsUKFormatResponse(
    val doc: List<Doc>
)

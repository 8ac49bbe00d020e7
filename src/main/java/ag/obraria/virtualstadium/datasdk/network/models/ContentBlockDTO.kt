/*
 * Serializable block holding a required type, with the event and bold-info lines defaulting to
 * null when absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentBlockDTO(
    val type: String,
    val event: MatchEventDTO? = null,
    val boldEventInfoSection: List<String>? = null
)

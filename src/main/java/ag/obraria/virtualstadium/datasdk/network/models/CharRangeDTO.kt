/*
 * Serializable named, typed integer range with an active flag and a list of excluded values.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CharRangeDTO(
    val type: String,
    val name: String,
    val rangeStart: Int,
    val rangeEnd: Int,
    val active: Boolean,
    val exclusions: List<Int>
)

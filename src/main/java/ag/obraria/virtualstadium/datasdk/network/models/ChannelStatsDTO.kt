/*
 * Serializable channel statistics whose users count decodes as 0 when absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ChannelStatsDTO(
    val users: Int = 0
)

/*
 * Serializable record pairing a channel id with its channel name.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
public data class Tag(
    val channelId: String,
    val channelName: String
)

/*
 * Internal request body identifying a reported message by channel, user and message IDs.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ReportMessageRequestBody(
    val channelId: String,
    val userId: String,
    val messageId: String,
)

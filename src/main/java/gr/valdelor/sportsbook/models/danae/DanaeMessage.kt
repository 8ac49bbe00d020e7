/*
 * Envelope of one incoming live message; its payload and version decide how it is handled in
 * DanaeMessageHandlingTypeEnum.valueOf.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.payloads.PayLoad
import gr.valdelor.sportsbook.models.danae.payloads.UnknownPayload

/**
 * Every field has a default, so JSON fields that are absent keep 0, -1 or UnknownPayload.
 */
data class DanaeMessage(
    @SerializedName("version") val version: Long = 0,
    @SerializedName("eventId") val eventId: Long = 0,
    @SerializedName("sportId") val sportId: Long = 0,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("payload") val payload: PayLoad = UnknownPayload
)

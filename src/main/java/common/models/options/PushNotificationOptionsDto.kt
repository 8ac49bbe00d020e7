/*
 * Holds optional push-notification fields that Gson reads and writes under the short JSON keys
 * given in @SerializedName. Every property is nullable and defaults to null, except platformId,
 * which defaults to DEFAULT_PLATFORM_ID. The custom toString passes deviceIdentifier and
 * deviceToken through maskNullable and prints the other fields as they are.
 */
package common.models.options

import com.google.gson.annotations.SerializedName
import common.helpers.extensions.MaskingKt.maskNullable

data class PushNotificationOptionsDto(
    @SerializedName("did") val deviceIdentifier: String? = null,
    @SerializedName("eid") val eventId: String? = null,
    @SerializedName("p") val platformId: Int? = DEFAULT_PLATFORM_ID,
    @SerializedName(value = "deviceToken") val deviceToken: String? = null,
    @SerializedName(value = "dn") val deviceName: String? = null,
    @SerializedName(value = "prv") val providerId: Int? = null,
    @SerializedName(value = "detail") val eventIds: List<String>? = null,
    @SerializedName(value = "nid") val notificationId: Int? = null,
    @SerializedName(value = "eventId") val notificationEventId: String? = null,
    @SerializedName(value = "nids") val notificationIds: List<Int>? = null,
) {
    /**
     * Private, so only the platformId default can use it; a caller that omits platformId gets 4.
     */
    private companion object {
        @Deprecated("")
        const val DEFAULT_PLATFORM_ID = 4
    }

    /**
     * Replaces the generated data-class toString, so any new property must be added here by hand
     * or it won't show in the printed text.
     */
    override fun toString(): String =
        "PushNotificationOptionsDto(" +
            "deviceIdentifier=${maskNullable(deviceIdentifier)}, eventId=${eventId}," +
            " platformId=${platformId}" +
            ", deviceToken=${maskNullable(deviceToken)}" +
            ", deviceName=${deviceName}" +
            ", providerId=${providerId}" +
            ", eventIds=${eventIds}" +
            ", notificationId=${notificationId}" +
            ", notificationEventId=${notificationEventId}" +
            ", notificationIds=${notificationIds}" +
            ")"
}

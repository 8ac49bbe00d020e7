/*
 * Holds a session-limit warning: the notification id, type, threshold percentage, session length
 * in seconds, total stakes and net balance. Every field is nullable and defaults to null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SessionLimitWarningResponseDto constructor(
    @SerializedName("notificationId")
    val notificationId: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thresholdPercentage")
    val thresholdPercentage: Int? = null,
    @SerializedName("sessionDurationInSeconds")
    val sessionDurationInSeconds: Int? = null,
    @SerializedName("totalStakes")
    val totalStakes: Double? = null,
    @SerializedName("netBalance")
    val netBalance: Double? = null
)

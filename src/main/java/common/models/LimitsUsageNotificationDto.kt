/*
 * Holds limit-usage notification settings read from JSON: nullable backing fields are exposed
 * through getters that replace null with fixed fallbacks.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * The poll fields prefer seconds over minutes. For example, seconds null and minutes 2 gives 120,
 * and both null gives 30.
 */
data class LimitsUsageNotificationDto(
    @SerializedName("enabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("pollDurationInMinutes")
    private val _pollDurationInMinutes: Long? = 30,
    @SerializedName("pollDurationInSeconds")
    private val _pollDurationInSeconds: Long? = 30,
    @SerializedName("notificationTimeoutInSeconds")
    private val _notificationTimeoutInSeconds: Long? = 0,
    @SerializedName("limitUsageThreshold")
    private val _limitUsageThreshold: Int? = 0,
) {
    val limitUsageThreshold: Int
        get() = _limitUsageThreshold ?: 0

    val notificationTimeoutInSeconds: Long
        get() = _notificationTimeoutInSeconds ?: 0

    // Falls back to the older minutes field when no seconds value is set
    val pollDurationInSeconds: Long
        get() = _pollDurationInSeconds ?: _pollDurationInMinutes?.let { it * 60 } ?: 30
    val isEnabled: Boolean
        get() = _isEnabled ?: false
}

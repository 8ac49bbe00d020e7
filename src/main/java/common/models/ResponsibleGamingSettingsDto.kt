/*
 * Wraps an optional limits-usage notification so that readers always get a non-null value.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ResponsibleGamingSettingsDto(
    @SerializedName("limitsUsageNotification")
    private val _limitsUsageNotification: LimitsUsageNotificationDto? = null
) {
    val limitsUsageNotification: LimitsUsageNotificationDto
        get() = _limitsUsageNotification ?: LimitsUsageNotificationDto()
}

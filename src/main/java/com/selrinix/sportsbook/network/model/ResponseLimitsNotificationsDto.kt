/*
 * Wraps a list of limit notifications from JSON, and its getter returns an empty list when the
 * field is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ResponseLimitsNotificationsDto(
    @SerializedName("notifications")
    private val _notifications: List<LimitNotificationDto>? = null
) {
    val notifications: List<LimitNotificationDto> get() = _notifications ?: emptyList()
}

/*
 * Wraps a list of engagement events under the engagementEvents JSON key.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class EngagementEventsRequestDto(
    @SerializedName("engagementEvents") val engagementEvents: List<EngagementEventDto>
)

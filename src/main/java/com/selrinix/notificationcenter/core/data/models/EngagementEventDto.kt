/*
 * One engagement event mapped to JSON by Gson, with integer codes for type and channel; entity and
 * channel may be null.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class EngagementEventDto(
    @SerializedName("type") val type: Int,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("entityId") val entityId: String?,
    @SerializedName("channelType") val channelType: Int?,
)

/*
 * Gson model of notification center settings, made of four optional flags read from JSON.
 */
package com.selrinix.notificationcenter.core.data.models.configuration

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean that defaults to null, so an absent key reads as null, not
 * false.
 */
data class NotificationCenterConfigurationDto(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("useLegacyView")
    val useLegacyView: Boolean? = null,
    @SerializedName("engagementEventsEnabled")
    val engagementEventsEnabled: Boolean? = null,
    @SerializedName("fetchCategoriesOnForeground")
    val fetchCategoriesOnForeground: Boolean? = null
)

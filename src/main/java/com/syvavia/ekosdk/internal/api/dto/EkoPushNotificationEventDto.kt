/*
 * Pairs the overall and per-user push flags with per-event settings, all nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoPushNotificationEventDto(
    val isPushNotifiable: Boolean? = null,
    val isUserEnabled: Boolean? = null,
    val notifiableEvents: List<EkoNotifiableEventDto>? = null)

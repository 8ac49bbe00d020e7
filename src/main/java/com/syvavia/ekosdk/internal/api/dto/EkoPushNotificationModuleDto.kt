/*
 * Pairs an overall push flag with per-module settings, both defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoPushNotificationModuleDto(
    val isPushNotifiable: Boolean? = null,
    val notifiableEvents: List<EkoNotifiableModuleDto>? = null)

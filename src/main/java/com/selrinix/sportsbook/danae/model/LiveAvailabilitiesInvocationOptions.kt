package com.selrinix.sportsbook.danae.model

/**
 * @param language - Language code
 * @param platformType - see [Platform], default value is Android
 * @param deviceId - Device ID.
 * @param userId - User ID.
 */
data class LiveAvailabilitiesInvocationOptions(
    val language: Int,
    val platformType: Int = Platform.ANDROID.platformId,
    val deviceId: String? = null,
    val userId: String? = null,
)

package com.selrinix.push.api

import android.os.Build

/**
 * Every default is empty except deviceName, which falls back to the device model.
 */
data class PushRegistrationData(
    val deviceToken: String = "",
    val deviceName: String = Build.MODEL ?: "",
    val deviceId: String = "",
    val userId: String = "",
) {
    /**
     * EMPTY compares equal to any instance built with all defaults on the same device.
     */
    companion object {
        /** Sentinel used when registration is unavailable (no-op provider, SDK not initialized). */
        val EMPTY = PushRegistrationData()
    }
}

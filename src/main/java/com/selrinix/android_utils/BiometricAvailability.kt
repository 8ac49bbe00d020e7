package com.selrinix.android_utils

import android.content.Context
import androidx.biometric.BiometricManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Whether the device can sign the user in with a biometric: a strong biometric is present and
 * enrolled (the biometric login and the settings' fingerprint switch ask).
 */
class BiometricAvailability @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    val isBiometricAvailable: Boolean
        get() = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}

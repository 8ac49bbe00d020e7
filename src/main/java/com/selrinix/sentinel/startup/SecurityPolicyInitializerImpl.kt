/*
 * Runs startup device security checks that report problems rather than block. It tests whether the
 * keyguard is secured and whether USB debugging is on, and for each problem found it logs an
 * Exception to Crashlytics only. Both checks read device state through the Context held by
 * SecurityProbe and run one after the other when execute is called.
 */
package com.selrinix.sentinel.startup

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

class SecurityPolicyInitializerImpl(private val probe: SecurityProbe) : SuspendingAction {

    override suspend fun execute() {
        checkIfDeviceHasLockScreenImplemented()
        checkIfUSBDebugEnabled()
    }

    private fun checkIfDeviceHasLockScreenImplemented() {
        val keyguardManager = probe.context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A null service, or one that is not a KeyguardManager, fails the != true test and is
        // reported as an unsecured device.
        if (keyguardManager?.isKeyguardSecure != true) {
            Logger3.logException(
                e =
                    Exception(
                        "Device is not secured using a PIN, pattern or password or a SIM card is locked!",
                    ),
                targets = *arrayOf(LoggerType.CRASHLYTICS),
            )
        }
    }

    private fun checkIfUSBDebugEnabled() {
        // A missing setting reads as the default 0, so only an explicit value of 1 is reported.
        if (Settings.Secure.getInt(probe.context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1) {
            Logger3.logException(
                e =
                    Exception(
                        "USB debugging is enabled in the device settings!",
                    ),
                targets = *arrayOf(LoggerType.CRASHLYTICS),
            )
        }
    }
}

package com.selrinix.updatemanager.use_case

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.selrinix.updatemanager.helpers.UpdateInstallContext

/**
 * Opens the settings screen where installs from unknown sources are allowed: the app's own
 * entry from API 26 on, the security settings before.
 */
class UnknownSourcesUseCase(
    private val unknownSourcesSettingsHelper: UpdateInstallContext,
) {
    operator fun invoke() {
        val activity = unknownSourcesSettingsHelper.activityWeakRef.get() ?: return
        activity.startActivity(
            if (unknownSourcesSettingsHelper.buildHelper.sdkInt >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + unknownSourcesSettingsHelper.packageManagerHelper.getPackageName()))
            } else {
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
        )
    }
}

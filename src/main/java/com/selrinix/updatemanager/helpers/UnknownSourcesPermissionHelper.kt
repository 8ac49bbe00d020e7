/*
 * Reports whether the app may install packages from unknown sources by calling
 * canRequestPackageInstalls on a weakly held activity, and maps the answer to GRANTED or
 * NOT_GRANTED.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import java.lang.ref.WeakReference

class UnknownSourcesPermissionHelper(private val activity: WeakReference<Activity>, private val buildHelper: AndroidVersion) {

    enum class UnknownSourcesPermissionState { GRANTED, NOT_GRANTED }

    // Checks the unknown sources permission state
    fun getPermissionState(): UnknownSourcesPermissionState {
        // Below API 26 (O) there is no per-app permission to check, so GRANTED is returned
        // directly.
        return if (buildHelper.sdkInt >= Build.VERSION_CODES.O) {
            // A collected activity, a null PackageManager or a SecurityException all count as
            // NOT_GRANTED.
            activity.get()?.let { currentActivity ->
                try {
                    val packageManager: PackageManager? = currentActivity.packageManager
                    if (packageManager?.canRequestPackageInstalls() == true) {
                        UnknownSourcesPermissionState.GRANTED
                    } else {
                        UnknownSourcesPermissionState.NOT_GRANTED
                    }
                } catch (e: SecurityException) {
                    UnknownSourcesPermissionState.NOT_GRANTED
                }
            } ?: UnknownSourcesPermissionState.NOT_GRANTED
        } else {
            UnknownSourcesPermissionState.GRANTED
        }
    }

}

/*
 * Starts the system installer for an already downloaded APK. isPackageInstalled resolves the file
 * for the given name, wraps it in a FileProvider content URI and launches ACTION_INSTALL_PACKAGE.
 * The result reports only whether that activity started.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.selrinix.logging.Logger3
import java.io.File
import java.lang.ref.WeakReference

internal class ApkInstaller(
    private val activityWeakRef: WeakReference<Activity>,
    private val buildHelper: AndroidVersion
) : PackageInstalledChecker {

    override fun isPackageInstalled(appName: String): Boolean {
        var result = false

        activityWeakRef.get()?.let { activity ->
            try {
                // getUriForFile throws for files outside the provider's configured paths, which
                // leaves result false.
                val downloadUri = getApkUri(activity, appName)

                @Suppress("DEPRECATION")
                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .apply {
                        data = downloadUri
                        // Read-URI permission lets the installer open the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                activity.startActivity(intent)

                result = true
            } catch (ex: Exception) {
                Logger3.logDebug("UpdateManager", "Install failed with exception ${ex.message}")
            }
        } ?:
            Logger3.logDebug("UpdateManager", "Install failed because activity was null")

        return result
    }

    private fun getApkUri(
        activity: Activity,
        downloadFileName: String
    ): Uri {
        // API 28 and up use the app-specific Downloads folder and older versions the shared public
        // one, matching where DownloadHelperImpl saves the file.
        val downloadFile = if (buildHelper.sdkInt > Build.VERSION_CODES.O_MR1) {
            File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${downloadFileName}.apk")

        } else {
            @Suppress("DEPRECATION")
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "${downloadFileName}.apk"
            )
        }

        // The authority is the package name, so a provider with exactly that authority must be
        // declared.
        return FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName,
            downloadFile
        )
    }
}

/*
 * Hands an app update off to a store app instead of downloading a file. startDownload sets
 * downloadState to PENDING, then runs performDownload on the provider's main scope.
 * performDownload opens a store details page through the launcher's weak Activity reference; if
 * that page cannot be resolved or the attempt throws, it asks PalmStoreLauncher for a browser
 * fallback. The outcome is published once as progress 100 with SUCCESSFUL or FAILED. No file is
 * ever stored, so the size, downloaded and cancel queries return fixed values.
 */
package com.selrinix.updatemanager.palmstore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.selrinix.logging.Logger
import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadState
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class PalmStoreDownloadHelperImp(
    private val palmStoreLauncher: PalmStoreLauncher,
    customCoroutineScopeProvider: CoroutineScopeProvider
) : DownloadHelper {
    private val coroutineScope: CoroutineScope = customCoroutineScopeProvider.mainScope
    /**
     * Backing state for downloadState; it starts at progress 0 and PENDING, and only startDownload
     * writes it.
     */
    private val _downloadStatus: MutableStateFlow<DownloadState> =
        MutableStateFlow(DownloadState(0, DownloadStatus.PENDING))

    override fun isDownloaded(appName: String): Boolean = false

    override val downloadState: StateFlow<DownloadState> get() = _downloadStatus

    override fun getFileSize(appName: String): Long = 0L

    override fun startDownload(url: String, appName: String, downloadDescription: String) {
        val pendingState = DownloadState(0, DownloadStatus.PENDING)
        // Reset before launching so a collector sees PENDING even when an earlier call left
        // SUCCESSFUL or FAILED.
        _downloadStatus.value = pendingState

        coroutineScope.launch {
            val opened = performDownload(palmStoreLauncher.activityRef)
            val status = if (opened) DownloadStatus.SUCCESSFUL else DownloadStatus.FAILED
            Logger.logError(
                4,
                tag = "UpdateManager",
                message = "PalmStoreDownloadHelper.startDownload() appName=$appName opened=$opened -> status=$status"
            )
            // Progress is set to 100 on both outcomes, so collectors must read status, not
            // progress, to detect a failure.
            _downloadStatus.value = DownloadState(
                progress = 100,
                status = status
            )
        }
    }

    // Opens the app page in the PalmStore app, falling back to the browser when it is unavailable.
    private fun performDownload(activityReference: WeakReference<Activity>): Boolean {
        val activity = activityReference.get()
        // A collected Activity gives false without trying the browser fallback, so the state ends
        // FAILED.
        if (activity == null) {
            Logger.logDebug(
                tag = "UpdateManager",
                message = "PalmStoreLauncher aborted: activity reference is null"
            )
            return false
        }
        return try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.app")
            ).apply {
                // Restricting the intent to one package makes resolveActivity return null when
                // that store is not installed, instead of matching another market handler.
                setPackage("com.transsnet.store")
            }

            val componentName = intent.resolveActivity(activity.packageManager)
            if (componentName == null) {
                Logger.logError(
                    4,
                    tag = "UpdateManager",
                    message = "PalmStore app 'com.transsnet.store' unavailable; using browser fallback"
                )
                palmStoreLauncher.openBrowserFallback("https://www.palmplaystore.com/detail/com.example.app")
            } else {
                activity.startActivity(intent)
                Logger.logError(
                    4,
                    tag = "UpdateManager",
                    message = "PalmStore app opened for market://details?id=com.example.app"
                )
                true
            }
        } catch (exception: Exception) {
            Logger.logException(4, "UpdateManager", exception)
            palmStoreLauncher.openBrowserFallback("https://www.palmplaystore.com/detail/com.example.app")
        }
    }

    override fun cancelDownload(appName: String): Boolean = false
}

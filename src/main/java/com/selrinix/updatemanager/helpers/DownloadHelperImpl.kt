/*
 * Downloads an app's APK through the system DownloadManager and publishes its progress as a
 * StateFlow. startDownload tears down any earlier download and builds a request through
 * UpdateUtils that targets the file path the other methods check. It then enqueues the request,
 * starts DownloadProgressTracker polling and registers DownloadCompleteReceiver. The tracker and
 * the receiver both report through updateStatus, so downloadState is the one stream callers
 * observe. downloadId and downloadManager link a started download to its later cancellation.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.net.toUri
import com.selrinix.logging.Logger3
import com.selrinix.updatemanager.receivers.DownloadCompleteReceiver
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class DownloadHelperImpl(
    private val activityWeakRef: WeakReference<Activity>,
    private val buildHelper: AndroidVersion,
    private val downloadRequestHelper: UpdateUtils,
    private val downloadManagerReceiver: DownloadCompleteReceiver,
    private val downloadProgressTracker: DownloadProgressTracker,
    private val packageManagerHelper: PackageManagerHelper
) : DownloadHelper {

    companion object {
        /**
         * Turns an app name such as "Foo" into "Foo.apk", the file name used for every lookup
         * here.
         */
        private fun String.toApkFileName() = "${this}.apk"
    }

    /**
     * -1 means nothing is enqueued, and removal from DownloadManager is skipped while it holds
     * that value.
     */
    private var downloadId: Long = -1
    private val statusFlow =
        MutableStateFlow(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.PENDING))

    /**
     * This is set only after a successful enqueue, so cancelDownload removes that same download.
     */
    private var downloadManager: DownloadManager? = null

    override val downloadState: StateFlow<DownloadHelper.DownloadState>
        get() = statusFlow

    /**
     * Gives true only when the activity is alive, the path resolves and the file exists. Any
     * exception is logged and gives false.
     */
    override fun isDownloaded(appName: String): Boolean {
        var result = false
        activityWeakRef.get()?.let { activity ->

            try {
                val downloadUri = getDownloadUri(
                    activity = activity,
                    downloadFileName = appName.toApkFileName()
                )

                // Uri.fromFile yields a file URI whose path is the absolute file path, so it maps
                // straight back to a File.
                result = downloadUri.path?.let { filePath ->
                    File(filePath).exists()
                } == true

            } catch (ex: Exception) {
                Logger3.logDebug(
                    "UpdateManager",
                    "Install failed when checking for download file with exception ${ex.message}"
                )
            }
        }

        return result
    }

    /**
     * Returns what packageManagerHelper.getVersionCodeFromUri reports for the downloaded APK, or 0
     * when the activity is gone or the lookup throws.
     */
    override fun getFileSize(appName: String): Long {
        var result: Long = 0
        activityWeakRef.get()?.let { activity ->
            try {

                val downloadUri = getDownloadUri(
                    activity = activity,
                    downloadFileName = appName.toApkFileName()
                )

                result = packageManagerHelper.getVersionCodeFromUri(downloadUri)

            } catch (ex: Exception) {
                Logger3.logDebug(
                    "UpdateManager",
                    "Install failed when checking downloaded file version code with exception ${ex.message}"
                )
            }
        }

        return result
    }

    override fun startDownload(
        url: String,
        appName: String,
        downloadDescription: String
    ) {
        // Clearing the previous download first also resets the tracker's isTracking flag; without
        // that, the tracker would ignore the new id.
        cancelDownload()
        activityWeakRef.get()?.let { activity ->
            val downloadManager =
                activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // A null request means building the destination or the request threw. The state is
            // already FAILED and nothing is enqueued.
            val request = try {
                val destinationUri = getDownloadUri(
                    activity = activity,
                    downloadFileName = appName.toApkFileName()
                )

                downloadRequestHelper
                    .createRequest(
                        url.toUri(),
                        appName,
                        downloadDescription,
                        destinationUri
                    )
            } catch (ex: Exception) {
                Logger3.logDebug(
                    "UpdateManager",
                    "Install failed when setting download manager request with exception ${ex.message}"
                )
                updateStatus(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.FAILED))
                null
            }

            if (request != null) {
                // tryEnqueue maps its four caught exception types to -1, the same value that means
                // no download.
                val downloadId = downloadManager.tryEnqueue(request)

                this.downloadId = downloadId
                // An enqueue failure is reported as INVALID_STATE, separate from the FAILED used
                // for a missing activity or request.
                if (this.downloadId == -1L) {

                    updateStatus(
                        DownloadHelper.DownloadState(
                            0,
                            DownloadHelper.DownloadStatus.INVALID_STATE
                        )
                    )
                } else {

                    this.downloadManager = downloadManager
                    this.downloadProgressTracker.startTrackingDownload(
                        downloadId = downloadId,
                        onProgress = ::updateStatus
                    )

                    // Completion through the receiver is published as SUCCESSFUL with progress 0,
                    // whatever the tracker last reported.
                    this.downloadManagerReceiver.onDownloadComplete = {
                        updateStatus(
                            DownloadHelper.DownloadState(
                                0,
                                DownloadHelper.DownloadStatus.SUCCESSFUL
                            )
                        )
                    }
                    this.downloadManagerReceiver.register(
                        activity = activity,
                        downloadId = this.downloadId
                    )

                    updateStatus(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.RUNNING))
                }
            }
        } ?: updateStatus(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.FAILED))
    }

    /**
     * Other exception types still propagate out of startDownload.
     */
    private fun DownloadManager.tryEnqueue(request: DownloadManager.Request): Long {
        return try {
            this.enqueue(request)
        } catch (ex: SecurityException) {
            Logger3.logDebug("UpdateManager", "DownloadManager.Enqueue failed with exception ${ex.message}")
            -1
        } catch (ex: IllegalArgumentException) {
            Logger3.logDebug("UpdateManager", "DownloadManager.Enqueue failed with exception ${ex.message}")
            -1
        } catch (ex: IllegalStateException) {
            Logger3.logDebug("UpdateManager", "DownloadManager.Enqueue failed with exception ${ex.message}")
            -1
        } catch (ex: NullPointerException) {
            Logger3.logDebug("UpdateManager", "DownloadManager.Enqueue failed with exception ${ex.message}")
            -1
        }

    }

    /**
     * Deletes the downloaded file, then cancels any in-flight download. The result reflects only
     * the delete, so it is false when the file was absent, the activity is gone or an exception
     * was caught.
     */
    override fun cancelDownload(appName: String): Boolean {
        var result = false
        activityWeakRef.get()?.let { activity ->
            try {
                val downloadUri = getDownloadUri(
                    activity = activity,
                    downloadFileName = appName.toApkFileName()
                )

                result = downloadUri.path?.let { filePath ->
                    File(filePath).delete()
                } == true

            } catch (ex: Exception) {
                Logger3.logDebug(
                    "UpdateManager",
                    "Install failed when deleting file with exception ${ex.message}"
                )
            }
        }
        cancelDownload()
        return result
    }

    private fun getDownloadUri(
        activity: Activity,
        downloadFileName: String
    ): Uri {
        // Resolves the same folder by API level as ApkInstaller, so both find the same file.
        val downloadFile = if (buildHelper.sdkInt > Build.VERSION_CODES.O_MR1) {
            File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadFileName)

        } else {
            @Suppress("DEPRECATION")
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                downloadFileName
            )
        }
        return Uri.fromFile(downloadFile)
    }

    private fun updateStatus(status: DownloadHelper.DownloadState) {
        statusFlow.value = status
    }

    /**
     * Tolerates having nothing active: the remove is skipped while downloadId is -1, and the
     * tracker stop and receiver unregister run on every call.
     */
    private fun cancelDownload() {
        downloadId.takeIf { it != -1L }?.let { currentDownloadId ->
            downloadManager?.remove(currentDownloadId)
            downloadId = -1
        }

        downloadProgressTracker.stopTrackingDownload()

        activityWeakRef.get()?.let { activity ->
            downloadManagerReceiver.unregisterReceiver(activity)
        }
    }
}

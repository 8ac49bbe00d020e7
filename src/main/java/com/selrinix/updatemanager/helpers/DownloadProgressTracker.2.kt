/*
 * Polls DownloadManager on a background coroutine for one download's status and byte counts and
 * forwards each reading to a callback. startTrackingDownload ignores calls while a session is
 * active. Callers must call stopTrackingDownload first, which clears the volatile isTracking flag
 * the loop checks on every pass. A finished download ends the loop but leaves isTracking set.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Allows us to track progress.
 */
internal class DownloadProgressTracker(
    private val activityWeakRef: WeakReference<Activity>,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the scope, so later
     * sessions can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    private var trackingJob: Job? = null
    @Volatile
    private var isTracking: Boolean = false
    private var downloadManager: DownloadManager? = null
    private var onProgress: ((DownloadHelper.DownloadState) -> Unit)? = null

    fun startTrackingDownload(
        downloadId: Long,
        onProgress: (DownloadHelper.DownloadState) -> Unit
    ) {
        if (!isTracking) {

            // With no live activity nothing is tracked and isTracking stays false.
            activityWeakRef.get()?.let { activity ->

                this.onProgress = onProgress
                isTracking = true
                this.downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                trackingJob = scope.launch {
                    startTrackingDownload(this@DownloadProgressTracker, downloadId)
                }
            }
        }
    }

    fun stopTrackingDownload() {
        if (isTracking) {
            trackingJob?.cancel(CancellationException("Download was canceled"))
            isTracking = false
        }
    }

    private suspend fun startTrackingDownload(downloadProgressTracker: DownloadProgressTracker, downloadId: Long) {
        var isDownloading = true

        // @Volatile makes the write from stopTrackingDownload visible to this loop on its next
        // pass.
        while (downloadProgressTracker.isTracking && isDownloading) {
            downloadProgressTracker.downloadManager?.let { downloadManager ->

                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)

                if (cursor != null && cursor.moveToFirst()) {
                    // A -1 from the column read is treated as FAILED.
                    val status = cursor.getIntOrOnError(DownloadManager.COLUMN_STATUS)
                        .takeIf { it != -1 }
                        ?.getDownloadStatus()
                        ?: DownloadHelper.DownloadStatus.FAILED

                    val pendingDownloadBytes = cursor.getLongOrOnError(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalDownloadBytes = cursor.getLongOrOnError(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)

                    downloadProgressTracker.onProgress?.invoke(
                        DownloadHelper.DownloadState(
                            progress = (pendingDownloadBytes * 100 / totalDownloadBytes).toInt(),
                            status = status
                        )
                    )

                    // Only the terminal states stop polling; PENDING, RUNNING and PAUSED keep the
                    // loop going.
                    isDownloading = when (status) {
                        DownloadHelper.DownloadStatus.PENDING,
                        DownloadHelper.DownloadStatus.RUNNING,
                        DownloadHelper.DownloadStatus.PAUSED -> true

                        DownloadHelper.DownloadStatus.SUCCESSFUL,
                        DownloadHelper.DownloadStatus.FAILED,
                        DownloadHelper.DownloadStatus.INVALID_STATE -> false
                    }

                }
                // The cursor is closed on every pass, including when the query matched no row.
                cursor?.close()
            }
        }
    }
}

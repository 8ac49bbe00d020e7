/*
 * Reports the progress of one DownloadManager download to a callback by polling its row on a
 * background coroutine. The two-argument startTrackingDownload stores the callback, gets
 * DownloadManager from the activity and launches the suspend overload. That overload queries the
 * row by id, maps its status to a DownloadHelper.DownloadState and waits 250 ms between passes.
 * isTracking is set on start and cleared by stopTrackingDownload, or when the loop sees success or
 * failure.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.database.CursorIndexOutOfBoundsException
import com.selrinix.logging.logDebug
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadProgressTracker(
    private val activityWeakRef: WeakReference<Activity>,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Set by the two-argument start and invoked from the polling coroutine on the default
     * dispatcher, so a callback that touches views must switch threads itself.
     */
    var onProgress: ((DownloadHelper.DownloadState) -> Unit)? = null
    var downloadManager: DownloadManager? = null

    /**
     * The SupervisorJob keeps the scope alive after a tracking job is cancelled, so the same
     * tracker can be started again.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    private var trackingJob: Job? = null
    private var isTracking: Boolean = false

    fun startTrackingDownload(
        downloadId: Long,
        onProgress: (DownloadHelper.DownloadState) -> Unit
    ) {
        // A call made while a loop is active is ignored, and so is the callback it passes.
        if (!isTracking) {
            // With no live activity nothing is launched and isTracking stays false, so a later
            // call can try again.
            activityWeakRef.get()?.let { activity ->
                this.onProgress = onProgress
                isTracking = true
                this.downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                trackingJob = scope.launch {
                    startTrackingDownload(downloadId)
                }
            }
        }
    }

    fun stopTrackingDownload() {
        if (isTracking) {
            // Cancellation takes effect at the next suspension point, which is the delay at the
            // end of a pass.
            trackingJob?.cancel(CancellationException("Download was canceled"))
            isTracking = false
        }
    }

    // Polls the download status every 250 ms until the cursor can no longer be obtained
    // or the download completes or fails
    suspend fun startTrackingDownload(downloadId: Long) {
        do {
            // downloadManager must be set before this overload runs; the two-argument start sets
            // it before launching.
            val manager = downloadManager ?: continue
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            // A query that throws is handled like a null cursor: INVALID_STATE is reported and
            // polling ends.
            val cursor = try {
                manager.query(query)
            } catch (e: Exception) {
                logDebug("UpdateManager", "Cursor is null")
                null
            }
            if (cursor == null) {
                Logger.logWarn(4, "UpdateManager", "onInvalidState")
                onProgress?.invoke(DownloadHelper.DownloadState(progress = 0, status = DownloadHelper.DownloadStatus.INVALID_STATE))
                return
            }
            cursor.moveToFirst()
            // An empty cursor, a missing column or a bad row all give -1, which falls to the else
            // branch.
            val downloadStatus = try {
                if (cursor.getCount() > 0) {
                    cursor.getColumnIndex("status")
                        .takeIf { it > -1 }
                        ?.let(cursor::getInt)
                        ?: -1
                } else {
                    -1
                }
            } catch (e: CursorIndexOutOfBoundsException) {
                -1
            }
            when (downloadStatus) {
                // Paused and pending report progress 0 and keep polling.
                DownloadManager.STATUS_PAUSED -> {
                    Logger.logWarn(4, "UpdateManager", "onPaused")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = 0, status = DownloadHelper.DownloadStatus.PAUSED))
                }
                DownloadManager.STATUS_PENDING -> {
                    Logger.logWarn(4, "UpdateManager", "onPending")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = 0, status = DownloadHelper.DownloadStatus.PENDING))
                }
                DownloadManager.STATUS_RUNNING -> {
                    val totalBytesColumnIndex = cursor.getColumnIndex("total_size")
                    val bytesSoFarColumnIndex = cursor.getColumnIndex("bytes_so_far")
                    // Example: 512 of 2048 bytes gives 51200 / 2048 = 25. The 100L makes the
                    // product a Long, because 30,000,000 bytes times 100 would pass Int's maximum.
                    // A total of 0 or less gives 0 instead of dividing by zero.
                    val progress = if (totalBytesColumnIndex > -1 && bytesSoFarColumnIndex > -1) {
                        val totalBytes = cursor.getInt(totalBytesColumnIndex)
                        val bytesSoFar = cursor.getInt(bytesSoFarColumnIndex)
                        if (totalBytes > 0) {
                            ((bytesSoFar * 100L) / totalBytes).toInt()
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    Logger.logWarn(4, "UpdateManager", "onRunning $progress")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = progress, status = DownloadHelper.DownloadStatus.RUNNING))
                }
                // Success reports 100 whatever the byte counts say. It then closes the cursor and
                // clears isTracking before ending the loop, so a new download can be tracked.
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Logger.logWarn(4, "UpdateManager", "onSuccessful")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = 100, status = DownloadHelper.DownloadStatus.SUCCESSFUL))
                    cursor.close()
                    isTracking = false
                    return
                }
                DownloadManager.STATUS_FAILED -> {
                    Logger.logWarn(4, "UpdateManager", "onPaused")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = 0, status = DownloadHelper.DownloadStatus.FAILED))
                    cursor.close()
                    isTracking = false
                    return
                }
                else -> {
                    // Any other code, including the -1 from above, reports FAILED without
                    // returning, so polling goes on and FAILED may be sent on every pass.
                    Logger.logWarn(4, "UpdateManager", "onInvalidStatusCode")
                    onProgress?.invoke(DownloadHelper.DownloadState(progress = 0, status = DownloadHelper.DownloadStatus.FAILED))
                }
            }
            // The cursor is closed before the delay, so a cancellation during the delay leaves no
            // cursor open.
            cursor.close()
            delay(250)
        } while (true)
    }
}

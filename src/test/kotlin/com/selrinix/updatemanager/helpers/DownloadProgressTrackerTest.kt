package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadState
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DownloadProgressTrackerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val downloadId = 42L

    // The download's row as the download provider reports it on each poll.
    private var status = DownloadManager.STATUS_PENDING
    private var totalBytes = 0L
    private var bytesSoFar = 0L
    private var providerGone = false

    private val downloads = object : DownloadManager(activity) {
        override fun query(query: Query): Cursor {
            if (providerGone) throw IllegalStateException("download provider gone")
            return MatrixCursor(arrayOf("_id", "status", "total_size", "bytes_so_far")).apply {
                addRow(arrayOf<Any>(downloadId, status, totalBytes, bytesSoFar))
            }
        }
    }

    private val scheduler = TestCoroutineScheduler()
    private val dispatcher = StandardTestDispatcher(scheduler)
    private val tracker = DownloadProgressTracker(WeakReference(activity), DispatcherProvider(dispatcher, dispatcher, dispatcher))
    private val states = mutableListOf<DownloadState>()

    private fun startTracking() {
        tracker.startTrackingDownload(downloadId) { states += it }
        tracker.downloadManager = downloads
        scheduler.runCurrent()
    }

    private fun nextPoll() {
        scheduler.advanceTimeBy(250)
        scheduler.runCurrent()
    }

    @Test
    fun aRunningDownloadReportsTheShareOfItsTotalUntilItSucceeds() {
        status = DownloadManager.STATUS_RUNNING
        totalBytes = 60_000_000
        bytesSoFar = 30_000_000
        startTracking()
        totalBytes = 0
        nextPoll()
        status = DownloadManager.STATUS_SUCCESSFUL
        nextPoll()

        assertEquals(
            listOf(
                DownloadState(50, DownloadStatus.RUNNING),
                DownloadState(0, DownloadStatus.RUNNING),
                DownloadState(100, DownloadStatus.SUCCESSFUL),
            ),
            states,
        )
    }

    @Test
    fun anUnknownStatusReadsAsFailedAndPollingGoesOnUntilStopped() {
        status = DownloadManager.STATUS_PAUSED
        startTracking()
        status = 0
        nextPoll()
        status = DownloadManager.STATUS_PENDING
        nextPoll()

        tracker.stopTrackingDownload()
        scheduler.advanceTimeBy(5_000)
        scheduler.runCurrent()

        assertEquals(
            listOf(
                DownloadState(0, DownloadStatus.PAUSED),
                DownloadState(0, DownloadStatus.FAILED),
                DownloadState(0, DownloadStatus.PENDING),
            ),
            states,
        )
    }

    @Test
    fun aQueryThatFailsEndsTrackingInAnInvalidState() {
        providerGone = true
        startTracking()
        providerGone = false
        status = DownloadManager.STATUS_RUNNING
        nextPoll()

        assertEquals(listOf(DownloadState(0, DownloadStatus.INVALID_STATE)), states)
    }

    @Test
    fun aSuccessfulDownloadIsReportedOnceAndPollingStops() {
        status = DownloadManager.STATUS_SUCCESSFUL
        startTracking()
        nextPoll()
        nextPoll()

        assertEquals(listOf(DownloadState(100, DownloadStatus.SUCCESSFUL)), states)
    }
}

package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadState
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.updatemanager.receivers.DownloadCompleteReceiver
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadHelperImplTest {

    /** An activity whose download service refuses every request, as without the permission. */
    class RefusingActivity : Activity() {
        override fun getSystemService(name: String): Any? =
            if (name == Context.DOWNLOAD_SERVICE) {
                object : DownloadManager(this) {
                    override fun enqueue(request: Request): Long = throw SecurityException("no permission")
                }
            } else {
                super.getSystemService(name)
            }
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val version = AndroidVersion()

    // The progress polling's dispatcher is never advanced: the states seen here are the helper's own.
    private val dispatcher = StandardTestDispatcher()

    private fun helper(activity: Activity?) = DownloadHelperImpl(
        WeakReference(activity),
        version,
        UpdateUtils(),
        DownloadCompleteReceiver(version),
        DownloadProgressTracker(WeakReference(activity), DispatcherProvider(dispatcher, dispatcher, dispatcher)),
        PackageManagerHelper(WeakReference(activity), version),
    )

    private fun queuedIds(): List<Long> = downloads.query(DownloadManager.Query()).use { cursor ->
        buildList { while (cursor.moveToNext()) add(cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))) }
    }

    private fun systemReportsComplete(downloadId: Long) {
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theApkIsQueuedUnderItsNameAndSucceedsOnlyOnItsOwnCompletion() {
        val helper = helper(activity)
        helper.startDownload("https://updates.example/app-2.apk", "app", "Update")

        val id = queuedIds().single()
        val request = shadowOf(downloads).getRequest(id)
        assertEquals("https://updates.example/app-2.apk", shadowOf(request).uri.toString())
        assertEquals(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk").path, shadowOf(request).destination.path)
        assertEquals(DownloadState(0, DownloadStatus.RUNNING), helper.downloadState.value)

        systemReportsComplete(id + 1)
        assertEquals(DownloadStatus.RUNNING, helper.downloadState.value.status)
        systemReportsComplete(id)
        assertEquals(DownloadState(0, DownloadStatus.SUCCESSFUL), helper.downloadState.value)
    }

    @Test
    fun aNewDownloadDropsTheEarlierOneAndFollowsItsOwnId() {
        val helper = helper(activity)
        helper.startDownload("https://updates.example/app-2.apk", "app", "Update")
        val first = queuedIds().single()
        helper.startDownload("https://updates.example/app-3.apk", "app", "Update")
        val second = queuedIds().single()

        assertTrue(second != first)
        systemReportsComplete(first)
        assertEquals(DownloadStatus.RUNNING, helper.downloadState.value.status)
        systemReportsComplete(second)
        assertEquals(DownloadStatus.SUCCESSFUL, helper.downloadState.value.status)
    }

    @Test
    fun aRefusedRequestIsAnInvalidStateAndAGoneScreenAFailure() {
        val refused = helper(Robolectric.buildActivity(RefusingActivity::class.java).setup().get())
        refused.startDownload("https://updates.example/app-2.apk", "app", "Update")
        assertEquals(DownloadState(0, DownloadStatus.INVALID_STATE), refused.downloadState.value)

        val gone = helper(null)
        gone.startDownload("https://updates.example/app-2.apk", "app", "Update")
        assertEquals(DownloadState(0, DownloadStatus.FAILED), gone.downloadState.value)
    }

    @Test
    fun aDownloadedApkIsFoundAndDeletedByItsName() {
        val helper = helper(activity)
        assertFalse(helper.isDownloaded("app"))
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk").createNewFile())

        assertTrue(helper.isDownloaded("app"))
        assertTrue(helper.cancelDownload("app"))
        assertFalse(helper.isDownloaded("app"))
    }

    @Test
    fun aDownloadWhoseRequestCannotBeBuiltFails() {
        val helper = helper(activity)
        // The download manager takes only http and https addresses.
        helper.startDownload("ftp://updates.example/app-2.apk", "app", "Update")
        assertEquals(DownloadState(0, DownloadStatus.FAILED), helper.downloadState.value)
    }
}

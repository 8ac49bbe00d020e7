package com.selrinix.updatemanager.palmstore

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.selrinix.updatemanager.helpers.BrowserUpdateLauncher
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadState
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PalmStoreDownloadHelperImpTest {

    private val dispatcher = StandardTestDispatcher()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun helper(activityRef: WeakReference<Activity>) = PalmStoreDownloadHelperImp(
        PalmStoreLauncher(activityRef, BrowserUpdateLauncher(activityRef), object : PalmStoreCallbacks {}),
        CoroutineScopeProvider(DispatcherProvider(dispatcher, dispatcher, dispatcher)),
    )

    private fun download(helper: PalmStoreDownloadHelperImp): DownloadState {
        helper.startDownload("https://example.org/app.apk", "app", "update")
        dispatcher.scheduler.advanceUntilIdle()
        return helper.downloadState.value
    }

    @Test
    fun withoutTheStoreAppTheBrowserPageOpensAndEachNewAttemptStartsPending() {
        val helper = helper(WeakReference(activity))

        assertEquals(DownloadState(100, DownloadStatus.SUCCESSFUL), download(helper))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://www.palmplaystore.com/detail/com.example.app"), browser.data)
        assertNull(browser.`package`)

        helper.startDownload("https://example.org/app.apk", "app", "update")
        assertEquals(DownloadState(0, DownloadStatus.PENDING), helper.downloadState.value)
    }

    @Test
    fun anInstalledStoreAppIsOpenedOnTheAppPage() {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
            .setPackage("com.transsnet.store")
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            storeIntent,
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "com.transsnet.store"
                    name = "com.transsnet.store.DetailActivity"
                }
            },
        )

        assertEquals(DownloadState(100, DownloadStatus.SUCCESSFUL), download(helper(WeakReference(activity))))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=com.example.app"), opened.data)
        assertEquals("com.transsnet.store", opened.`package`)
    }

    @Test
    fun aGoneActivityFailsTheAttemptWithoutOpeningAnything() {
        assertEquals(DownloadState(100, DownloadStatus.FAILED), download(helper(WeakReference<Activity>(null))))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

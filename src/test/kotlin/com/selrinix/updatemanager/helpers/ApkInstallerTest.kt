package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {

    @Test
    fun theDownloadedApkIsHandedToTheInstallerThroughTheAppsFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(ApkInstaller(WeakReference(activity), AndroidVersion()).isPackageInstalled("app-update"))

        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals(activity.packageName, intent.data!!.authority)
        assertTrue(intent.data!!.path!!.endsWith("/app-update.apk"))
    }

    @Test
    fun noInstallStartsOnceTheActivityIsGone() {
        assertFalse(ApkInstaller(WeakReference<Activity>(null), AndroidVersion()).isPackageInstalled("app-update"))
    }
}

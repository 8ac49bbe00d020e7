package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class BrowserUpdateLauncherTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val launcher = BrowserUpdateLauncher(WeakReference(activity))

    @Test
    fun anUpdateUrlWithoutASchemeOpensInTheBrowserAsHttp() {
        assertTrue(launcher.openInBrowser("cdn.example.org/app.apk"))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://cdn.example.org/app.apk"), intent.data)
    }

    @Test
    fun anHttpsUpdateUrlOpensAsItIs() {
        assertTrue(launcher.openInBrowser("https://cdn.example.org/app.apk"))

        assertEquals(Uri.parse("https://cdn.example.org/app.apk"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun anEmptyUpdateUrlOpensNothing() {
        assertFalse(launcher.openInBrowser(""))

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noBrowserOpensOnceTheActivityIsGone() {
        assertFalse(BrowserUpdateLauncher(WeakReference<Activity>(null)).openInBrowser("https://cdn.example.org/app.apk"))
    }
}

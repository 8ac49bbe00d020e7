package common.helpers.extensions

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextExtensionsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var fallbacks = 0

    private fun browserFor(url: String) {
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } },
        )
    }

    @Test
    fun aUrlThatAnActivityHandlesIsOpenedNormalizedWithoutTheFallback() {
        browserFor("https://site.test/help/terms")

        activity.openUrlOrRun("https://site.test/help/faq/../terms") { fallbacks++ }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://site.test/help/terms"), started.data)
        assertEquals(0, fallbacks)
    }

    @Test
    fun aBlankUnreadableOrUnhandledUrlRunsTheFallbackAndOpensNothing() {
        activity.openUrlOrRun("  ") { fallbacks++ }
        activity.openUrlOrRun("https://site.test/a b") { fallbacks++ }
        activity.openUrlOrRun("https://nobody.test/page") { fallbacks++ }

        assertEquals(3, fallbacks)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Without a fallback an unhandled url is only dropped.
        activity.openUrl("https://nobody.test/page")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

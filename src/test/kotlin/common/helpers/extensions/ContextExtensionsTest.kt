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

/** The link hand-off to the app that opens it (Context.openUrlOrRun). */
@RunWith(RobolectricTestRunner::class)
class ContextExtensionsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var fallbacks = 0

    private fun aBrowserOpens(url: String) {
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
    }

    @Test
    fun theLinkOpensNormalizedInTheAppThatHandlesIt() {
        aBrowserOpens("https://example.org/help/limits")

        activity.openUrlOrRun("https://example.org/help/faq/../limits", { fallbacks++ })

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.org/help/limits"), intent.data)
        assertEquals(0, fallbacks)
    }

    @Test
    fun withoutAnAppForTheLinkTheFallbackRuns() {
        activity.openUrlOrRun("https://example.org/help/limits", { fallbacks++ })

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, fallbacks)
    }

    @Test
    fun anUnreadableLinkRunsTheFallback() {
        aBrowserOpens("https://example.org/help limits")

        activity.openUrlOrRun("https://example.org/help limits", { fallbacks++ })

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, fallbacks)
    }

    @Test
    fun aBlankLinkRunsTheFallback() {
        activity.openUrlOrRun("  ", { fallbacks++ })

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, fallbacks)
    }
}

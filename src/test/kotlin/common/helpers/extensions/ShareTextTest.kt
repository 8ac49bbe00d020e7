package common.helpers.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share sheet hand-off (Context.shareText, Fragment.shareTextFromFragment in ExtensionsKt). */
@RunWith(RobolectricTestRunner::class)
class ShareTextTest {

    /** A host on which no app can take the share. */
    class NoShareTargetActivity : FragmentActivity() {
        override fun startActivity(intent: Intent?, options: Bundle?) {
            throw ActivityNotFoundException("no share target")
        }
    }

    private fun Intent.shared(): Intent {
        assertEquals(Intent.ACTION_CHOOSER, action)
        @Suppress("DEPRECATION")
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theLinkGoesToTheShareSheetAsPlainTextUnderTheGivenTitle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        activity.shareText("https://example.org/mission/7", "Mission")

        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://example.org/mission/7", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Mission", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun aContextWithNoShareTargetDoesNotCrash() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val noTarget = object : ContextWrapper(activity) {
            override fun startActivity(intent: Intent?) {
                throw ActivityNotFoundException("no share target")
            }
        }

        noTarget.shareText("https://example.org/mission/7", "Mission")
    }

    @Test
    fun aFragmentSharesTheLinkFromItsHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "share").commitNow()

        fragment.shareTextFromFragment("https://example.org/offer/3", null) { throw AssertionError("no error expected", it) }

        val send = shadowOf(activity).nextStartedActivity.shared()
        assertEquals("text/plain", send.type)
        assertEquals("https://example.org/offer/3", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFragmentWhoseShareFailsHandsTheErrorToTheCaller() {
        val activity = Robolectric.buildActivity(NoShareTargetActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "share").commitNow()
        val errors = mutableListOf<Exception>()

        fragment.shareTextFromFragment("https://example.org/offer/3", "Offer") { errors.add(it) }

        assertEquals(1, errors.size)
        assertTrue(errors[0] is ActivityNotFoundException)
    }
}

package common.helpers

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {

    private val view = View(ApplicationProvider.getApplicationContext())
    private var clicks = 0

    private fun after(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun aDeviceThatHasBeenUpAWhile() = after(10_000)

    @Test
    fun aSecondTapWithinTheIntervalIsIgnored() {
        view.setOnSafeClickListener { clicks++ }

        view.performClick()
        view.performClick()
        after(150)
        view.performClick()
        assertEquals(1, clicks)

        after(50)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aLongerDelayIsKeptAndAShorterOneRaisedToTheMinimum() {
        view.setOnSafeClickListenerWithDelay(1_000) { clicks++ }
        view.performClick()
        after(600)
        view.performClick()
        assertEquals(1, clicks)

        val quick = View(ApplicationProvider.getApplicationContext())
        var quickClicks = 0
        quick.setOnSafeClickListenerWithDelay(50) { quickClicks++ }
        quick.performClick()
        after(100)
        quick.performClick()
        assertEquals(1, quickClicks)
    }
}

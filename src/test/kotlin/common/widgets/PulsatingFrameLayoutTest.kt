package common.widgets

import android.app.Activity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PulsatingFrameLayoutTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val host = FrameLayout(activity).also { activity.setContentView(it) }

    private fun pulsingLayout(children: Int): PulsatingFrameLayout =
        PulsatingFrameLayout(activity).apply {
            repeat(children) { addView(View(activity)) }
            host.addView(this)
        }

    // A cancelled view animation is moved to its end, which leaves its start time at Long.MIN_VALUE.
    private fun Animation.isCancelled() = startTime == Long.MIN_VALUE

    @Test
    fun allChildrenPulseWithOneEndlessBackAndForthFadeOnceAttached() {
        val layout = pulsingLayout(children = 2)

        val pulse = layout.getChildAt(0).animation
        assertTrue(pulse is AlphaAnimation)
        assertSame(pulse, layout.getChildAt(1).animation)
        assertEquals(700L, pulse.duration)
        assertEquals(Animation.INFINITE, pulse.repeatCount)
        assertEquals(Animation.REVERSE, pulse.repeatMode)
        assertTrue(!pulse.isCancelled())
    }

    @Test
    fun stoppingCancelsThePulseButNotAnotherAnimationAChildCarries() {
        val layout = pulsingLayout(children = 2)
        val pulse = layout.getChildAt(0).animation
        val own = TranslateAnimation(0f, 10f, 0f, 0f).apply { duration = 300 }
        layout.getChildAt(1).animation = own
        own.start()

        layout.stopPulsing()

        assertTrue(pulse.isCancelled())
        assertTrue(!own.isCancelled())
    }

    @Test
    fun startingAgainRestartsTheStoppedPulseOnEveryChild() {
        val layout = pulsingLayout(children = 2)
        val pulse = layout.getChildAt(0).animation
        layout.stopPulsing()

        layout.startPulsing()

        assertNotEquals(Long.MIN_VALUE, pulse.startTime)
        assertSame(pulse, layout.getChildAt(1).animation)
    }

    @Test
    fun aLayoutTakenOffTheWindowAndPutBackPulsesAgain() {
        val layout = pulsingLayout(children = 2)
        val pulse = layout.getChildAt(0).animation

        host.removeView(layout)
        host.addView(layout)

        assertSame(pulse, layout.getChildAt(0).animation)
        assertSame(pulse, layout.getChildAt(1).animation)
        assertTrue(!pulse.isCancelled())
    }

    @Test
    fun aLayoutStoppedByItsOwnerStaysStillWhenPutBack() {
        val layout = pulsingLayout(children = 1)
        layout.stopPulsing()

        host.removeView(layout)
        host.addView(layout)

        assertEquals(null, layout.getChildAt(0).animation)
    }
}

package stories.customviews

import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PausableProgressBarTest {

    private val calls = mutableListOf<String>()

    private val bar = PausableProgressBar(RuntimeEnvironment.getApplication(), null, 0).apply {
        frontView = View(context).apply { visibility = View.GONE }
        maxView = View(context)
        setListener(object : PausableProgressBar.Listener {
            override fun onStart() { calls += "start" }
            override fun onFinish() { calls += "finish" }
            override fun onCancel() { calls += "cancel" }
        })
    }

    // one frame each 10 ms, as the screen draws them
    private fun idle(ms: Long) = repeat((ms / 10).toInt()) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS) }

    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun releaseFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aSegmentWithoutADurationRunsForFourSecondsThenFinishes() {
        bar.start()
        assertEquals(View.GONE, bar.maxView!!.visibility)
        idle(3900)
        assertEquals(listOf("start"), calls)

        idle(200)

        assertEquals(listOf("start", "finish"), calls)
        assertEquals(View.VISIBLE, bar.frontView!!.visibility)
        assertNull(bar.animator)
    }

    @Test
    fun aSetDurationIsTheSegmentsLengthAndAResetEndsItSilently() {
        bar.setDuration(1000)
        bar.start()
        idle(1100)
        assertEquals(listOf("start", "finish"), calls)

        bar.start()
        bar.reset()
        idle(1500)

        assertEquals(listOf("start", "finish", "start"), calls)
        assertEquals(View.VISIBLE, bar.maxView!!.visibility)
    }

    @Test
    fun aDurationSetWhileRunningRestartsTheSegmentAndFinishesItOnce() {
        bar.start()
        idle(500)
        bar.setDuration(1000)
        idle(4000)

        assertEquals(listOf("start", "start", "finish"), calls)
    }
}

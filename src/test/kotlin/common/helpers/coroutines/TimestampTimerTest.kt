package common.helpers.coroutines

import com.selrinix.android_utils.chronos.TimeRemaining
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TimestampTimerTest {

    private val timer = TimestampTimer(TimeRemaining())

    @Test
    fun withoutAScopeTheTimerDoesNotStart() {
        timer.start()

        assertNull(timer.job)
        assertEquals(0L, timer.timestamp.value)
    }

    @Test
    fun startedItPublishesTheClockTimeAndASecondStartKeepsTheOneLoop() {
        val scope = TestScope()
        timer.scope = scope
        val before = System.currentTimeMillis()

        timer.start()
        scope.runCurrent()
        val loop = timer.job
        timer.start()

        assertTrue(timer.timestamp.value >= before)
        assertSame(loop, timer.job)
        loop!!.cancel()
    }

    @Test
    fun aStartAfterTheLoopEndedBeginsANewLoop() {
        val scope = TestScope()
        timer.scope = scope
        timer.start()
        scope.runCurrent()
        val ended = timer.job!!
        ended.cancel()
        scope.runCurrent()

        timer.start()

        assertNotSame(ended, timer.job)
        assertTrue(timer.job!!.isActive)
        timer.job!!.cancel()
    }
}

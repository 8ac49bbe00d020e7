package com.velvetec.precheck.client

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VelveTecPreCheckHandlerThreadTest {

    private fun runsOn(thread: VelveTecPreCheckHandlerThread): Thread {
        val done = CountDownLatch(1)
        var ranOn: Thread? = null
        thread.doWork { ranOn = Thread.currentThread(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return ranOn!!
    }

    @Test
    fun workRunsOnTheOneLiveThreadAndAQuitThreadIsReplacedOnTheNextCheck() {
        val first = VelveTecPreCheckHandlerThread.getInstance()
        assertSame(first, VelveTecPreCheckHandlerThread.getInstance())
        assertSame(first, runsOn(first))

        assertTrue(first.quit())
        first.join(5_000)

        val second = VelveTecPreCheckHandlerThread.getInstance()
        assertNotSame(first, second)
        assertSame(second, runsOn(second))
        assertEquals(true, second.quit())
    }
}

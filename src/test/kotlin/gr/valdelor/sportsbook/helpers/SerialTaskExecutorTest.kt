package gr.valdelor.sportsbook.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SerialTaskExecutorTest {

    @Test
    fun tasksRunOneAtATimeInQueueOrder() {
        val ran = Collections.synchronizedList(mutableListOf<String>())
        val service = Executors.newSingleThreadExecutor()
        val executor = SerialTaskExecutor(service)
        executor.enqueue { ran += "a" }
        executor.enqueue { ran += "b" }

        executor.start()
        executor.start()
        service.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals(listOf("a"), ran)

        executor.runNext()
        executor.runNext()
        service.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals(listOf("a", "b"), ran)
        assertFalse(executor.running)
        service.shutdown()
    }

    @Test
    fun onlyTasksBeyondTheConcurrencyLimitAreABacklog() {
        val executor = SerialTaskExecutor(Executors.newSingleThreadExecutor())
        executor.enqueue {}
        executor.enqueue {}

        assertTrue(executor.hasBacklog())
        executor.concurrencyLimit = 2
        assertFalse(executor.hasBacklog())
        executor.executorService.shutdown()
    }
}

package com.selrinix.utils.concurrency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConcurrencyTest {

    private val calls = mutableListOf<String>()

    @Test
    fun aBlockThatReturnsIsFollowedBySuccess() = runBlocking {
        val concurrency = Concurrency()
        concurrency.execute(
            dispatcher = Dispatchers.Unconfined,
            block = { calls += "block" },
            onSuccess = { calls += "success" },
            onFail = { calls += "fail" },
        )
        concurrency.job.join()

        assertEquals(listOf("block", "success"), calls)
    }

    @Test
    fun aFailingBlockReachesOnFailWithItsErrorAndSkipsSuccess() = runBlocking {
        val error = IllegalStateException("load failed")
        var reported: Throwable? = null
        val concurrency = Concurrency()
        concurrency.execute(
            dispatcher = Dispatchers.Unconfined,
            block = { calls += "block"; throw error },
            onSuccess = { calls += "success" },
            onFail = { reported = it },
        )
        concurrency.job.join()

        assertEquals(listOf("block"), calls)
        assertSame(error, reported)
    }
}

package com.selrinix.utils.concurrency

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The no-argument batching that the live events' updates and the cash-out updates go through. */
class BatchUntilThresholdTest {

    @Test
    fun valuesWithinHalfASecondWaitForTheEndAndComeAsOneBatch() = runBlocking {
        val batches = flow {
            emit(1)
            emit(2)
            emit(3)
        }.batchUntilThreshold().toList()

        assertEquals(listOf(listOf(1, 2, 3)), batches)
    }

    @Test
    fun aValueHalfASecondAfterTheLastSendSendsTheBatchWithItAndStartsANewOne() = runBlocking {
        val batches = flow {
            emit(1)
            emit(2)
            delay(600)
            emit(3)
            emit(4)
        }.batchUntilThreshold().toList()

        assertEquals(listOf(listOf(1, 2, 3), listOf(4)), batches)
    }
}

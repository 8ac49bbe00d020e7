package com.selrinix.utils.concurrency

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowExtensionsKtTest {

    @Test
    fun valuesWithinTheThresholdArriveAsOneBatchWhenTheUpstreamEnds() = runBlocking {
        assertEquals(listOf(listOf(1, 2, 3)), flowOf(1, 2, 3).batchUntilThreshold().toList())
        assertEquals(emptyList<List<Int>>(), emptyFlow<Int>().batchUntilThreshold().toList())
    }

    @Test
    fun aValueAfterTheThresholdSendsTheBatchCollectedSoFar() = runBlocking {
        val upstream = flow {
            emit(1)
            Thread.sleep(600)
            emit(2)
            emit(3)
        }

        assertEquals(listOf(listOf(1, 2), listOf(3)), upstream.batchUntilThreshold().toList())
    }

    @Test
    fun aTimedBatchCompletesWithEveryValueWhenTheUpstreamEnds() = runBlocking {
        val batches = withTimeout(5_000) { flowOf(1, 2, 3).batchUntilThreshold(50).toList() }

        assertEquals(listOf(listOf(1, 2, 3)), batches)
    }
}

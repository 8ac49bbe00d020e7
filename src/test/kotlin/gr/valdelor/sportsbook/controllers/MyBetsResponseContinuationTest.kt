package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test

class MyBetsResponseContinuationTest {

    @Test
    fun aResponseWithoutDataResumesWithAnError() = runBlocking {
        val result = suspendCancellableCoroutine { continuation ->
            MyBetsResponseContinuation(continuation).onResult(BaseResponse<BetsDto>())
        }

        assertEquals("Null data", (result as ResultState.ErrorState).exception.message)
    }
}

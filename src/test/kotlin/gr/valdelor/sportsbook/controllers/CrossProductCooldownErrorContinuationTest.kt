package gr.valdelor.sportsbook.controllers

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.models.CrossProductCooldownConfigDto
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CrossProductCooldownErrorContinuationTest {

    private suspend fun message(error: VolleyError?): String? =
        (suspendCancellableCoroutine<ResultState<CrossProductCooldownConfigDto>> {
            CrossProductCooldownErrorContinuation(it).onResult(error)
        } as ResultState.ErrorState).exception.message

    @Test
    fun anHttpAnswerIsReportedByItsStatusCode() = runTest {
        val answered = VolleyError(NetworkResponse(404, ByteArray(0), false, 0L, emptyList()))

        assertEquals("404", message(answered))
    }

    @Test
    fun withoutAnAnswerTheErrorsOwnMessageOrNoneIsReported() = runTest {
        assertEquals("timeout", message(VolleyError("timeout")))
        assertNull(message(null))
    }
}

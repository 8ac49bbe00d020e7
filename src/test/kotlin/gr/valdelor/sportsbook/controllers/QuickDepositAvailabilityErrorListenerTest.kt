package gr.valdelor.sportsbook.controllers

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuickDepositAvailabilityErrorListenerTest {

    private suspend fun message(error: VolleyError?): String? =
        (suspendCancellableCoroutine<ResultState<QuickDepositAvailabilityDto>> {
            QuickDepositAvailabilityErrorListener(it).onResult(error)
        } as ResultState.ErrorState).exception.message

    @Test
    fun aFailedAvailabilityCheckIsAnErrorNamedByItsHttpStatusElseByItsOwnMessage() = runTest {
        assertEquals("503", message(VolleyError(NetworkResponse(503, ByteArray(0), false, 0L, emptyList()))))
        assertEquals("timeout", message(VolleyError("timeout")))
        assertNull(message(null))
    }
}

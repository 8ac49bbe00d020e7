package casino.controllers

import com.android.volley.VolleyError
import common.models.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

// The casino controller answers its volley requests through a success callback of kind 1 and an
// error callback of kind 0.
class DispatchCallbackTest {

    @Test
    fun theSuccessCallbackHandsOverTheDataAndSkipsAMissingResponse() {
        val received = mutableListOf<Any?>()
        val success = DispatchCallback({ data: Any? -> received += data }, 1)

        success.onResult(BaseResponse<String>().apply { setData("lobby") })
        success.onResult(null)

        assertEquals(listOf<Any?>("lobby"), received)
    }

    @Test
    fun theErrorCallbackHandsOverTheError() {
        val received = mutableListOf<VolleyError>()
        val error = VolleyError("timeout")

        DispatchCallback({ e: VolleyError -> received += e }, 0).onResult(error)

        assertSame(error, received.single())
    }

    @Test
    fun theOtherKindsCallWithoutTheResultOrWithTheWholeResponse() {
        val calls = mutableListOf<Any?>()
        val response = BaseResponse<String>().apply { setData("lobby") }

        DispatchCallback({ calls += "called" }, 2).onResult(response)
        DispatchCallback({ r: BaseResponse<*> -> calls += r }, 3).onResult(response)
        DispatchCallback({ r: BaseResponse<*> -> calls += r }, 3).onResult(null)

        assertEquals(listOf<Any?>("called", response), calls)
    }
}

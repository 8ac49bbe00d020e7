package com.velvetec.precheck.interactor

import android.os.Looper
import com.velvetec.precheck.client.PreCheckResult
import com.velvetec.precheck.client.VelveTecPreCheckClientListener
import com.velvetec.precheck.network.`object`.GetUserLocationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreCheckOperatorAppInteractorImplTest {

    private class Listener : VelveTecPreCheckClientListener {
        val errors = mutableListOf<Int>()
        val results = mutableListOf<PreCheckResult>()
        override fun onError(errorCode: Int) {
            errors += errorCode
        }
        override fun onFinish(preCheckResult: PreCheckResult) {
            results += preCheckResult
        }
    }

    private val interactor = PreCheckOperatorAppInteractorImpl()
    private val listener = Listener()

    private fun answer(ipSource: String) = GetUserLocationResponse(
        """{"req_id":"req-7","txn_id":"txn-99","lat":40.73,"lng":-74.17,"ip_source":$ipSource,
           |"user_state_code":"NY","user_country_code":"US","operating_state_code":"NJ",
           |"operating_country_code":"US"}""".trimMargin(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLocationAnswerReachesTheListenerOnTheMainThreadWithTheRawJsonOnlyWhenAsked() {
        interactor.registerListener(listener)

        interactor.sendLocationResponse(answer("1"), true)
        assertTrue(listener.results.isEmpty())
        idle()

        val result = listener.results.single()
        assertEquals("txn-99", result.transactionID)
        assertEquals("req-7", result.requestID)
        assertEquals("NY", result.userStateCode)
        assertEquals("US", result.userCountryCode)
        assertEquals("NJ", result.operatingStateCode)
        assertEquals("US", result.operatingCountryCode)
        assertEquals(40.73, result.latitude, 0.0)
        assertEquals(-74.17, result.longitude, 0.0)
        assertTrue(result.isIpSource)
        assertEquals("txn-99", result.rawJson.getString("txn_id"))

        interactor.sendLocationResponse(answer("0"), false)
        idle()
        assertFalse(listener.results[1].isIpSource)
        assertNull(listener.results[1].rawJson)
        assertFalse(interactor.mapPreCheckResponseToResult(answer("null"), false).isIpSource)
    }

    @Test
    fun onlyPositiveErrorCodesReachTheListenerAndNothingIsSentBeforeOneRegisters() {
        interactor.sendError(5)
        interactor.sendLocationResponse(answer("1"), false)
        idle()

        interactor.registerListener(listener)
        interactor.sendError(0)
        interactor.sendError(-3)
        interactor.sendError(7)
        idle()

        assertEquals(listOf(7), listener.errors)
        assertTrue(listener.results.isEmpty())
    }
}

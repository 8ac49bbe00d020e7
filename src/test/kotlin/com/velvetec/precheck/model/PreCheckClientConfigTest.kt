package com.velvetec.precheck.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreCheckClientConfigTest {

    @Test
    fun theLoggerConfigKeepsOnlyWholeErrorCodesAndAValidEndpoint() {
        val config = PreCheckClientConfig().apply {
            version = 7
            setParameter("android_submit_log_exclude_errors", " 5, x,5 ,, 12,3.5")
            setParameter("server_log_endpoint", "https://logs.example.com/submit")
            setParameter("android_submit_log_timeout_ms", "2500")
        }

        val logger = config.loggerConfig

        assertEquals(setOf(5, 12), logger.logExcludeErrorCodes)
        assertEquals("https://logs.example.com/submit", logger.logEndpointURL)
        assertEquals(2500, logger.submitLogTimeout)
        assertEquals(7, logger.version)
    }

    @Test
    fun anEndpointThatIsNoUrlBecomesEmpty() {
        val config = PreCheckClientConfig()

        assertEquals("", config.parseLogEndpointURL("not a url"))
        assertEquals("", config.parseLogEndpointURL(""))
    }

    @Test
    fun unknownNamesUnparseableNumbersAndNullsLeaveTheStoredOrDefaultValue() {
        val config = PreCheckClientConfig()
        config.setParameter("android_max_retry_attempts", "4")

        config.setParameter("android_max_retry_attempts", "four")
        config.setParameter("android_max_retry_attempts", null)
        config.setParameter("no_such_parameter", "9")
        config.setParameter("android_request_timeout", "soon")

        assertEquals(4, config.maxRetryAttempts)
        assertEquals(1000, config.requestTimeoutInMillis)
    }

    @Test
    fun aSwitchIsOnOnlyForOne() {
        val config = PreCheckClientConfig()
        assertFalse(config.shouldUseLastKnownLocation())

        config.setParameter("android_use_the_last_known_location", "1")
        assertTrue(config.shouldUseLastKnownLocation())

        config.setParameter("android_use_the_last_known_location", "2")
        assertFalse(config.shouldUseLastKnownLocation())
    }
}

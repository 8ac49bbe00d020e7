package com.velvetec.precheck.logger

import androidx.test.core.app.ApplicationProvider
import com.velvetec.precheck.network.`object`.GetConfigurationResponse
import com.velvetec.precheck.network.`object`.log.LogRequest
import com.velvetec.precheck.network.service.LoggerService
import com.velvetec.precheck.util.ConfigurationUtils
import com.velvetec.precheck.util.WeakContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreCheckLoggerTest {

    /** Runs the logger's background work at once, on the test's thread. */
    private class InlineLoggerThread : LoggerThread() {
        override fun execute(command: Runnable) = command.run()
    }

    /** The logger with its log service catching what would be posted, and to which address. */
    private class RecordingLogger : PreCheckLogger(CachedLogHandler(), InlineLoggerThread()) {
        val sent = mutableListOf<Pair<String, LogRequest>>()

        override fun createLoggerService(loggerConfig: LoggerConfig, listener: LoggerServiceListener): LoggerService {
            val url = super.createLoggerService(loggerConfig, listener).url
            return object : LoggerService(url, loggerConfig.submitLogTimeout, listener) {
                override fun sendLog(aRequest: LogRequest) {
                    sent += url to aRequest
                }
            }
        }
    }

    private val logger = RecordingLogger()

    @Before
    fun setUp() = WeakContext.initializeWeakContext(ApplicationProvider.getApplicationContext())

    private fun storeServerConfiguration(endpoint: String) = ConfigurationUtils.storeConfigurations(
        GetConfigurationResponse(
            """{"settings":{"version":5,"setting":{"server_log_endpoint":"$endpoint",
               |"android_submit_log_exclude_errors":"7"}}}""".trimMargin(),
        ),
    )

    private fun config(endpoint: String) = LoggerConfig().apply {
        logEndpointURL = endpoint
        logExcludeErrorCodes = setOf(7)
        version = 5
    }

    private fun failedLog(errorCode: Int) = LogRequest("akey-1", "https://svc.example.test", "user-9").apply {
        setErrorCode(errorCode)
    }

    @Test
    fun aSessionsMessagesAreSentWithItsErrorCodeWhenItStopsAndNothingJoinsOutsideIt() {
        storeServerConfiguration("https://logs.example.test/collect")

        logger.i("Scanner", "before the session")
        logger.startSession("https://svc.example.test", "akey-1", "user-9")
        logger.w("Scanner", "no location fix")
        logger.setRequestID("req-3")
        logger.stopSession(12)
        logger.i("Scanner", "after the session")

        val (url, log) = logger.sent.single()
        assertEquals("https://logs.example.test/collect?type=prechecklog", url)
        assertEquals(12, log.errorCode)
        assertEquals(5, log.configVersion)
        assertEquals("akey-1", log.akey)
        assertEquals("https://svc.example.test", log.serviceURL)
        assertEquals("user-9", log.userID)
        assertEquals("req-3", log.requestID)
        val message = log.logs.single()
        assertTrue(message, message.matches(Regex("""\[\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z] \[\d+] WARNING\|Scanner: no location fix""")))
        assertNull(logger.activeLogRequest)
    }

    @Test
    fun aSessionStoppedWithoutAStoredConfigurationOrWithoutAStartSendsNothing() {
        ConfigurationUtils.clearConfigurations()
        logger.startSession("https://svc.example.test", "akey-1", "user-9")
        logger.stopSession(12)

        storeServerConfiguration("https://logs.example.test/collect")
        logger.stopSession(12)

        assertEquals(emptyList<Pair<String, LogRequest>>(), logger.sent)
    }

    @Test
    fun onlyAFailureWhoseCodeIsNotExcludedIsSentAndOnlyWhenThereIsAnEndpoint() {
        logger.pushLog(config("https://logs.example.test/collect"), failedLog(0))
        logger.pushLog(config("https://logs.example.test/collect"), failedLog(7))
        logger.pushLog(config(""), failedLog(12))
        assertEquals(emptyList<Pair<String, LogRequest>>(), logger.sent)

        logger.pushLog(config("https://logs.example.test/collect"), failedLog(12))
        assertEquals(listOf(12), logger.sent.map { it.second.errorCode })
    }

    @Test
    fun theLogTypeIsAddedToTheEndpointsQueryOnce() {
        logger.pushLog(config("https://logs.example.test/collect?app=sb"), failedLog(12))
        logger.pushLog(config("https://logs.example.test/collect?type=prechecklog"), failedLog(12))

        assertEquals(
            listOf(
                "https://logs.example.test/collect?app=sb&type=prechecklog",
                "https://logs.example.test/collect?type=prechecklog",
            ),
            logger.sent.map { it.first },
        )
    }
}

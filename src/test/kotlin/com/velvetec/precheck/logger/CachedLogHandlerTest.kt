package com.velvetec.precheck.logger

import androidx.test.core.app.ApplicationProvider
import com.velvetec.precheck.network.`object`.GetConfigurationResponse
import com.velvetec.precheck.network.`object`.log.LogRequest
import com.velvetec.precheck.network.service.LoggerService
import com.velvetec.precheck.util.ConfigurationUtils
import com.velvetec.precheck.util.WeakContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pre-check's unsent logs: kept on disk when a send fails, resent when the logger starts, dropped once sent. */
@RunWith(RobolectricTestRunner::class)
class CachedLogHandlerTest {

    private val handler = CachedLogHandler()

    @Before
    fun setUp() = WeakContext.initializeWeakContext(ApplicationProvider.getApplicationContext())

    private fun failedLog(errorCode: Int, vararg messages: String) =
        LogRequest("akey-1", "https://svc.example.test", "user-9").apply {
            setErrorCode(errorCode)
            messages.forEach { addMessage(it) }
        }

    private fun cachedIds() = handler.allCachedLogFiles.map { it.name.removePrefix("precheck_log_").removeSuffix("_.txt") }

    @Test
    fun aLogThatFailsToSendIsStoredOnceAndReadsBackWithItsMessages() {
        val log = failedLog(12, "[t] [1] WARNING|Scanner: no fix", "[t] [1] INFO|Client: retry")
        val listener = LoggerServiceListener(handler, log)

        listener.onError(500)
        log.addMessage("[t] [1] INFO|Client: later")
        listener.onError(500)

        val file = handler.allCachedLogFiles.single()
        assertEquals("precheck_log_${log.logID}_.txt", file.name)
        val stored = handler.readLog(file.absolutePath)
        assertEquals(log.logID, stored.logID)
        assertEquals(12, stored.errorCode)
        assertEquals("akey-1", stored.akey)
        assertTrue(stored.isCachedLog)
        assertEquals(listOf("[t] [1] WARNING|Scanner: no fix", "[t] [1] INFO|Client: retry"), stored.logs.toList())
    }

    @Test
    fun aSentCachedLogLosesItsFileButASessionsOwnLogDeletesNothing() {
        val first = failedLog(12)
        val second = failedLog(13)
        LoggerServiceListener(handler, first).onError(500)
        LoggerServiceListener(handler, second).onError(500)

        LoggerServiceListener(handler, first).onSuccess(null)
        assertEquals(listOf(second.logID), cachedIds())

        val sessionLog = failedLog(13).apply { setLogID(second.logID) }
        LoggerServiceListener(handler, sessionLog).onSuccess(null)
        assertEquals(listOf(second.logID), cachedIds())
    }

    @Test
    fun onStartTheTenNewestCachedLogsAreResentAndTheOlderOnesDeleted() {
        ConfigurationUtils.storeConfigurations(
            GetConfigurationResponse("""{"settings":{"version":5,"setting":{"server_log_endpoint":"https://logs.example.test/collect"}}}"""),
        )
        val logs = (1..12).map { failedLog(20 + it) }
        logs.forEachIndexed { index, log ->
            handler.storeLog(log.apply { setCachedLog(true) })
            File(handler.retrieveLogFilePath(log.logID)!!).setLastModified(1_700_000_000_000L + index * 60_000L)
        }
        val sent = mutableListOf<Int>()
        val logger = object : PreCheckLogger(handler, object : LoggerThread() {
            override fun execute(command: Runnable) = command.run()
        }) {
            override fun createLoggerService(loggerConfig: LoggerConfig, listener: LoggerServiceListener) =
                object : LoggerService("https://logs.example.test/collect", 0, listener) {
                    override fun sendLog(aRequest: LogRequest) {
                        sent += aRequest.errorCode
                    }
                }
        }

        logger.pushCachedLogs()

        assertEquals((32 downTo 23).toList(), sent)
        assertEquals(logs.drop(2).map { it.logID }.reversed(), cachedIds())
    }
}

package com.selrinix.logging

import android.util.Log
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.targets.LoggerType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggerLevelsTest {

    private val calls = mutableListOf<String>()

    private val recorder = object : Logger2 {
        override fun setLevel(vararg targets: LoggerType) = Unit
        override fun setTag(tag: String) = Unit
        override fun logVerbose(tag: String, message: String?, vararg targets: LoggerType) { calls += "verbose $tag $message" }
        override fun logDebug(tag: String, message: String?, vararg targets: LoggerType) { calls += "debug $tag $message" }
        override fun logInfo(tag: String, message: String?, vararg targets: LoggerType) { calls += "info $tag $message" }
        override fun logWarn(tag: String, message: String?, vararg targets: LoggerType) { calls += "warn $tag $message" }
        override fun logError(tag: String, message: String?, vararg targets: LoggerType) { calls += "error $tag $message" }
        override fun logException(tag: String, throwable: Throwable?, vararg targets: LoggerType) { calls += "exception $tag ${throwable?.message}" }
        override fun removeTag(tag: String) = Unit
        override fun addAttributes(globalAttributes: LogAttributes) = Unit
    }

    @After
    fun restoreBackend() {
        backend = NoOpLogBackend()
    }

    @Test
    fun eachPriorityReachesTheBackendAtItsOwnLevel() {
        backend = recorder

        Logger3.log(Log.VERBOSE, "Feed", "a")
        Logger3.log(Log.DEBUG, "Feed", "b")
        Logger3.log(Log.INFO, "Feed", "c")
        Logger3.log(Log.WARN, "Feed", "d")
        Logger3.log(Log.ERROR, "Feed", "e")
        Logger3.log(Log.ERROR, "Feed", IllegalStateException("f"))

        assertEquals(
            listOf("verbose Feed a", "debug Feed b", "info Feed c", "warn Feed d", "error Feed e", "exception Feed f"),
            calls,
        )
    }
}

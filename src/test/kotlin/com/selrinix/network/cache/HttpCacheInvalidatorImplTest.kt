package com.selrinix.network.cache

import com.selrinix.network.base.NetworkSessionProvider
import java.nio.file.Files
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.TestScope
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class HttpCacheInvalidatorImplTest {

    private val loggedIn = MutableStateFlow(false)
    private val session = object : NetworkSessionProvider {
        override fun getFlow() = loggedIn
        override fun getBaseUrl() = "https://api.example.test/"
        override fun getToken(): String? = null
    }
    private val scope = TestScope()
    private val cacheDir = Files.createTempDirectory("http-cache").toFile()
    private val invalidator = HttpCacheInvalidatorImpl(Cache(cacheDir, 1024 * 1024), session, scope)

    @After
    fun tearDown() {
        scope.cancel()
        cacheDir.deleteRecursively()
    }

    @Test
    fun eachLoginStateChangeAndEachInvalidateStartANewGeneration() {
        val start = invalidator.getGeneration()
        scope.testScheduler.runCurrent()
        assertEquals("the login state held at start is no change", start, invalidator.getGeneration())

        loggedIn.value = true
        scope.testScheduler.runCurrent()
        assertEquals(start + 1, invalidator.getGeneration())

        loggedIn.value = false
        scope.testScheduler.runCurrent()
        assertEquals(start + 2, invalidator.getGeneration())

        invalidator.invalidate()
        assertEquals("invalidate bumps before its eviction runs", start + 3, invalidator.getGeneration())
        scope.testScheduler.runCurrent()
        assertEquals(start + 3, invalidator.getGeneration())
    }
}

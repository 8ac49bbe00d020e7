/*
 * Holds the cache generation counter shared by both interceptors and evicts the OkHttp cache
 * whenever it advances. Each login-state change from NetworkSessionProvider, or an explicit
 * invalidate call, increments the counter at once and runs eviction on the application scope.
 * Responses tagged with the old value are then refetched or stored as no-store.
 */
package com.selrinix.network.cache

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.NetworkSessionProvider
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Cache

class HttpCacheInvalidatorImpl internal constructor(
    private val cache: Cache,
    baseProvider: NetworkSessionProvider,
    private val applicationScope: CoroutineScope,
) : HttpCacheInvalidator, CacheGenerationProvider {
    /**
     * A random start makes generation stamps written by an earlier process unlikely to match.
     */
    private val generation = AtomicLong(Random.nextLong())

    init {
        applicationScope.launch {
            evictCache()
        }

        // Any change of the login state starts a new cache generation.
        var lastLoggedIn = baseProvider.flow.value
        applicationScope.launch {
            baseProvider.flow.collect { loggedIn ->
                if (loggedIn != lastLoggedIn) {
                    lastLoggedIn = loggedIn
                    invalidate()
                }
            }
        }
    }

    override fun getGeneration(): Long = generation.get()

    override fun invalidate() {
        generation.incrementAndGet()

        applicationScope.launch {
            evictCache()
        }
    }

    private fun evictCache() {
        try {
            cache.evictAll()
        } catch (e: IOException) {
            Logger.logDebug(
                "HttpCacheInvalidator",
                e.message ?: "Error evicting the HTTP cache",
                LoggerType.CONSOLE,
            )
        }
    }
}

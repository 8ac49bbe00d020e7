package com.selrinix.featureflags.manager

import com.selrinix.featureflags.client.FeatureFlagClient
import com.selrinix.featureflags.provider.FlagStateSource
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagManagerImplTest {

    private val events = mutableListOf<String>()
    private val ready = MutableStateFlow(false)
    private val loggedIn = MutableStateFlow(false)

    private val client = object : FeatureFlagClient {
        override val readyState: StateFlow<Boolean> = ready
        override fun initialize() { events += "initialize" }
        override fun isReady() = false
        override suspend fun setUserData(value: String?) { events += "user $value" }
        override suspend fun clearUserData() { events += "clear user" }
        override fun observeConfig() { events += "observe config" }
        override fun shutdown() { events += "shutdown" }
    }

    private val user = object : FlagStateSource {
        override fun getUpdates(): StateFlow<Boolean> = loggedIn
        override fun getStatusMessage() = "player-42"
    }

    @Test
    fun theClientFollowsItsConfigAndTheUsersSession() {
        val unconfined = Dispatchers.Unconfined
        FeatureFlagManagerImpl(CoroutineScopeProvider(DispatcherProvider(unconfined, unconfined, unconfined)), user, client)
            .initialize()
        assertEquals(listOf("observe config", "shutdown", "clear user"), events)

        events.clear()
        ready.value = true
        loggedIn.value = true
        loggedIn.value = false
        assertEquals(listOf("initialize", "user player-42", "clear user"), events)
    }
}

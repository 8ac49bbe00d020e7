package com.selrinix.casino.livefeed.domain

import casino.di.ForegroundStateHolder
import com.selrinix.casino.livefeed.domain.repository.LiveFeedDomainRepository
import com.selrinix.casino.livefeed.port.LiveFeedPort
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoLiveFeedActivationTest {

    private val enabled = MutableStateFlow(true)
    private val foreground = MutableStateFlow(true)
    private val calls = mutableListOf<String>()

    private val activation = CasinoLiveFeedActivation(
        object : LiveFeedPort {
            override fun isEnabled(): StateFlow<Boolean> = enabled
        },
        ForegroundStateHolder { foreground },
        object : LiveFeedDomainRepository {
            override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = MutableStateFlow(emptyMap())
            override fun activate() { calls += "activate" }
            override fun deactivate() { calls += "deactivate" }
            override fun clear() { calls += "clear" }
        },
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    private fun takeCalls(): List<String> = calls.toList().also { calls.clear() }

    @Test
    fun theFeedRunsOnlyOnceStartedWhileEnabledAndInTheForeground() {
        assertEquals(listOf("deactivate", "clear"), takeCalls())

        activation.startedFlow.value = true
        assertEquals(listOf("activate"), takeCalls())

        foreground.value = false
        assertEquals(listOf("deactivate"), takeCalls())

        enabled.value = false
        foreground.value = true
        assertEquals(emptyList<String>(), takeCalls())

        enabled.value = true
        assertEquals(listOf("activate"), takeCalls())

        activation.startedFlow.value = false
        assertEquals(listOf("deactivate", "clear"), takeCalls())
    }
}

package com.selrinix.network.base.response.interceptors.servererror

import com.google.common.collect.ImmutableSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerErrorDispatcherTest {

    private var now = 0L
    private val handled = mutableListOf<String>()

    private open inner class Rule(
        private val label: String,
        private val priority: Int,
        private val codes: Set<Int>,
        private val recovery: RecoveryPolicy = RecoveryPolicy.Immediate.INSTANCE,
    ) : ServerErrorRule {
        override fun getPriority() = priority
        override fun getErrorCode() = 0
        override fun getStatusCodes() = codes
        override fun getConfig() = recovery
        override fun matches(context: ServerErrorContext) = true
        override fun handle(context: ServerErrorContext): Boolean {
            handled += label
            return true
        }
    }

    private fun dispatcher(vararg rules: ServerErrorRule) =
        ServerErrorDispatcher(ImmutableSet.copyOf(rules), { it() }, { now })

    private fun error(code: Int, owned: Set<Int> = emptySet()) =
        ServerErrorContext("https://api.example.test/x", code, emptyMap(), "", ownedStatusCodes = owned)

    @Test
    fun theFirstRuleByPriorityForTheCodeIsChosenAndEndpointOwnedCodesSkipCodeSpecificRules() {
        val maintenance = object : Rule("maintenance", 10, setOf(503)) {}
        val ban = object : Rule("ban", 5, setOf(403, 503)) {}
        val catchAll = object : Rule("any", 50, emptySet()) {}
        val handler = dispatcher(catchAll, maintenance, ban)

        assertSame(ban, handler.findRule(error(503)))
        assertSame(catchAll, handler.findRule(error(503, owned = setOf(503))))
        assertSame(catchAll, handler.findRule(error(418)))
        assertTrue(handler.handlesStatusCode(418))
        assertFalse(dispatcher(maintenance).handlesStatusCode(418))
        assertNull(dispatcher(maintenance).findRule(error(500)))
    }

    @Test
    fun recoveryPoliciesLimitHowOftenARuleHandles() {
        val once = object : Rule("once", 1, setOf(401), RecoveryPolicy.Disabled.INSTANCE) {}
        val windowed = object : Rule("windowed", 1, setOf(429), RecoveryPolicy.Coalesce(1_000L)) {}
        val handler = dispatcher(once, windowed)

        handler.dispatch(error(401))
        handler.dispatch(error(401))
        assertEquals(listOf("once"), handled)
        handler.reset()
        handler.dispatch(error(401))
        assertEquals(listOf("once", "once"), handled)

        handled.clear()
        handler.dispatch(error(429))
        now = 999L
        handler.dispatch(error(429))
        now = 1_000L
        handler.dispatch(error(429))
        assertEquals(listOf("windowed", "windowed"), handled)
    }
}

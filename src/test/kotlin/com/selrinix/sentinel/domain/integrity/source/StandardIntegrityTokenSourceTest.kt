package com.selrinix.sentinel.domain.integrity.source

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.integrity.util.FraudCheckRateLimiter
import com.selrinix.sentinel.domain.integrity.util.FraudTriggerLabeler
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.coalescer.CoalescerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StandardIntegrityTokenSourceTest {

    private class Token(private val value: String) : StandardIntegrityToken() {
        override fun token(): String = value
        override fun showDialog(activity: android.app.Activity?, requestCode: Int): Task<Int> = throw UnsupportedOperationException()
    }

    private fun invalidProvider(): Exception =
        StandardIntegrityException::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Throwable::class.java)
            .apply { isAccessible = true }
            .newInstance(-19, null)

    /** Provider answers in order; each prepared provider is numbered. */
    private inner class Manager(
        private val prepareFails: Boolean = false,
        private val answers: ArrayDeque<() -> Task<StandardIntegrityToken>> = ArrayDeque(),
    ) : StandardIntegrityManager {
        var prepares = 0
        val hashes = mutableListOf<String>()
        override fun prepareIntegrityToken(request: StandardIntegrityManager.PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> {
            prepares++
            if (prepareFails) return Tasks.forException(RuntimeException("prepare"))
            val number = prepares
            return Tasks.forResult(
                StandardIntegrityTokenProvider { tokenRequest ->
                    hashes += tokenRequest.requestHash() ?: ""
                    answers.removeFirstOrNull()?.invoke() ?: Tasks.forResult(Token("token$number"))
                },
            )
        }
    }

    private fun source(manager: Manager) = StandardIntegrityTokenSource(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        manager,
        FraudTriggerLabeler { "label-${it.name}" },
        FraudCheckRateLimiter(),
        CoalescerScope(CoroutineScope(SupervisorJob())),
    )

    @Test
    fun theProviderIsPreparedOnceAndEachTokenAskedForWithTheTriggersLabel() = runBlocking {
        val manager = Manager()
        val source = source(manager)

        source.warmUp()
        assertEquals(IntegrityResult.Success("token1"), source.request(FraudCheckTrigger.LOGIN))
        assertEquals(IntegrityResult.Success("token1"), source.request(FraudCheckTrigger.MANUAL))

        assertEquals(1, manager.prepares)
        assertEquals(listOf("label-LOGIN", "label-MANUAL"), manager.hashes)
    }

    @Test
    fun anInvalidProviderIsPreparedAgainAndAskedOnceMoreButOnlyOnce() = runBlocking {
        val once = Manager(answers = ArrayDeque(listOf({ Tasks.forException(invalidProvider()) })))
        assertEquals(IntegrityResult.Success("token2"), source(once).request(FraudCheckTrigger.LOGIN))
        assertEquals(2, once.prepares)

        val twice = Manager(
            answers = ArrayDeque(listOf({ Tasks.forException(invalidProvider()) }, { Tasks.forException(invalidProvider()) })),
        )
        assertEquals(IntegrityResult.Failed, source(twice).request(FraudCheckTrigger.LOGIN))
        assertEquals(2, twice.prepares)
    }

    @Test
    fun anotherFailureFailsTheRequestWithoutPreparingAgain() = runBlocking {
        val manager = Manager(answers = ArrayDeque(listOf({ Tasks.forException(IllegalStateException("network")) })))
        val source = source(manager)

        assertEquals(IntegrityResult.Failed, source.request(FraudCheckTrigger.LOGIN))
        assertEquals(IntegrityResult.Success("token1"), source.request(FraudCheckTrigger.LOGIN))
        assertEquals(1, manager.prepares)
    }

    @Test
    fun aFailedPrepareIsTriedAgainOnTheNextRequestAtMostFiveTimesAMinute() = runBlocking {
        val manager = Manager(prepareFails = true)
        val source = source(manager)

        source.warmUp()
        repeat(6) { assertEquals(IntegrityResult.Failed, source.request(FraudCheckTrigger.MANUAL)) }

        assertEquals(5, manager.prepares)
    }
}

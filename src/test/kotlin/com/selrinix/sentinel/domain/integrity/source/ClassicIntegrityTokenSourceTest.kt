package com.selrinix.sentinel.domain.integrity.source

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.integrity.util.FraudTriggerLabeler
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.coalescer.CoalescerScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ClassicIntegrityTokenSourceTest {

    private class Response(private val value: String) : IntegrityTokenResponse() {
        override fun token(): String = value
        override fun showDialog(activity: android.app.Activity?, requestCode: Int): Task<Int> = throw UnsupportedOperationException()
    }

    private class Manager(private val answer: () -> Task<IntegrityTokenResponse>) : IntegrityManager {
        val nonces = mutableListOf<String?>()
        override fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse> {
            nonces += request.nonce()
            return answer()
        }
    }

    private fun source(manager: Manager) = ClassicIntegrityTokenSource(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        manager,
        FraudTriggerLabeler { "label-${it.name}" },
        CoalescerScope(CoroutineScope(SupervisorJob())),
    )

    private val trigger = FraudCheckTrigger.entries.first()

    @Test
    fun aTokenIsRequestedWithTheTriggersLabelAsNonce() = runBlocking {
        val manager = Manager { Tasks.forResult(Response("classic-token")) }

        assertEquals(IntegrityResult.Success("classic-token"), source(manager).request(trigger))
        assertEquals(listOf("label-${trigger.name}"), manager.nonces)
    }

    @Test
    fun aFailedRequestIsAFailedResult() = runBlocking {
        val manager = Manager { Tasks.forException(RuntimeException("no integrity")) }

        assertEquals(IntegrityResult.Failed, source(manager).request(trigger))
    }

    @Test
    fun aCancelledRequestIsPassedOnAndNotTakenAsAFailure() = runBlocking {
        val cancelled = TaskCompletionSource<IntegrityTokenResponse>().apply { trySetException(CancellationException("stopped")) }
        val manager = Manager { cancelled.task }

        try {
            val result = source(manager).request(trigger)
            fail("expected the cancellation, got $result")
        } catch (e: CancellationException) {
            assertTrue(e.message.orEmpty().contains("stopped"))
        }
    }
}

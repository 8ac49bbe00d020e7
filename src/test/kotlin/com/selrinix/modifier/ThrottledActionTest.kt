package com.selrinix.modifier

import android.os.SystemClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ThrottledActionTest {

    private val clicks = mutableListOf<String>()
    private val lastInvokeTime = mutableLongStateOf(0L)
    private val callback = mutableStateOf<() -> Unit>({ clicks += "first" })
    private val action = ThrottledAction(lastInvokeTime, 500L, callback)

    private fun advance(millis: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(millis))

    @Test
    fun aClickRunsOnlyWhenMoreThanTheIntervalHasPassedSinceTheLastRunAndRunsTheLatestCallback() {
        advance(1_000)
        action.invoke()
        assertEquals(SystemClock.elapsedRealtime(), lastInvokeTime.longValue)

        advance(499)
        action.invoke()
        advance(1)
        action.invoke()
        assertEquals(listOf("first"), clicks)

        callback.value = { clicks += "latest" }
        advance(1)
        action.invoke()
        assertEquals(listOf("first", "latest"), clicks)
    }

    @Test
    fun aClickFromInsideTheCallbackIsBlocked() {
        callback.value = {
            clicks += "outer"
            action.invoke()
        }
        advance(1_000)
        action.invoke()

        assertEquals(listOf("outer"), clicks)
    }
}

package com.raltefen.kds.components.tooltipComponent

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import com.raltefen.kds.components.util.LongStateHolder
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalMaterial3Api::class, ExperimentalCoroutinesApi::class)
class KdsTooltipDismissDelayTest {

    /** The tooltip's state as the delay drives it: what it was asked to do, in order. */
    private class RecordingTooltipState : TooltipState {
        val calls = mutableListOf<String>()
        override val transition = MutableTransitionState(false)
        override val isVisible: Boolean get() = transition.targetState
        override val isPersistent: Boolean = true
        override suspend fun show(mutatePriority: MutatePriority) {
            calls += "show"
        }
        override fun dismiss() {
            calls += "dismiss"
        }
        override fun onDispose() = Unit
    }

    private var dismissRequests = 0

    private fun delayFor(isVisible: Boolean, tapAt: Long, delayMs: Int, state: TooltipState) =
        KdsTooltipDismissDelay(
            isVisible,
            LongStateHolder().apply { value.longValue = tapAt },
            { dismissRequests++ },
            KdsTooltipUiModel("Cash out is available", delay = delayMs),
            state,
        )

    @Test
    fun aVisibleTooltipIsShownOnceTheModelsDelayHasPassed() = runTest {
        val state = RecordingTooltipState()

        launch { delayFor(true, Long.MIN_VALUE, 500, state)() }
        advanceTimeBy(499)
        runCurrent()
        assertEquals(emptyList<String>(), state.calls)

        advanceTimeBy(1)
        runCurrent()
        assertEquals(listOf("show"), state.calls)
        assertEquals(0, dismissRequests)
    }

    @Test
    fun aTooltipThatIsNoLongerVisibleIsDismissedAtOnceEvenRightAfterATap() = runTest {
        val state = RecordingTooltipState()

        delayFor(false, System.nanoTime(), 500, state)()

        assertEquals(listOf("dismiss"), state.calls)
        assertEquals(0, dismissRequests)
    }

    @Test
    fun aShowWithin300msOfTheDismissingTapBecomesADismissRequestButALaterOneShows() = runTest {
        val justTapped = RecordingTooltipState()
        delayFor(true, System.nanoTime(), 0, justTapped)()
        assertEquals(emptyList<String>(), justTapped.calls)
        assertEquals(1, dismissRequests)

        val tappedEarlier = RecordingTooltipState()
        delayFor(true, System.nanoTime() - 400_000_000L, 0, tappedEarlier)()
        assertEquals(listOf("show"), tappedEarlier.calls)
        assertEquals(1, dismissRequests)
    }
}

package com.selrinix.ui.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

class SwipeableSettleTest {

    // frames 16 ms apart, so the animations run to their end at once
    private class Frames : MonotonicFrameClock {
        private var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }

    private val events = mutableListOf<String>()

    private val haptic = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
            events += "haptic"
        }
    }

    // card 300 wide, action at 200, reveal at 60, a background of the given width
    private fun settle(dragged: Float, background: Float = 80f): Float = runBlocking(Frames()) {
        val offset = Animatable(dragged)
        settleSwipe(offset, dragged, { 300f }, 200f, 60f, { background }, spring(), haptic, true) { events += "action" }
        offset.value
    }

    @Test
    fun aSwipePastTheActionThresholdSlidesTheCardOffAndActs() {
        assertEquals(-300f, settle(-220f), 0.01f)
        assertEquals(listOf("haptic", "action"), events)
    }

    @Test
    fun aSwipePastTheRevealThresholdShowsTheBackgroundAndAShortOneGoesBack() {
        assertEquals(-80f, settle(-100f), 0.01f)
        assertEquals(0f, settle(-40f), 0.01f)
        // with nothing behind the card there is nothing to reveal
        assertEquals(0f, settle(-100f, background = 0f), 0.01f)
        assertEquals(emptyList<String>(), events)
    }
}

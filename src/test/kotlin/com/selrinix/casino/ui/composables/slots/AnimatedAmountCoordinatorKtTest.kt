package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AnimatedAmountCoordinatorKtTest {

    private class Steps(private vararg val values: Long) : AnimationBehavior {
        override suspend fun animate(start: Long, end: Long, callback: suspend (Long, Boolean, Boolean) -> Unit) {
            values.forEach { callback(it, false, false) }
        }
    }

    private data class Shown(val amount: Long, val up: Boolean, val down: Boolean, val cycle: Int)

    private fun run(visual: SnapVisual?, from: Long, vararg steps: Long): List<Shown> {
        val amount = mutableStateOf(from)
        val cycle = mutableIntStateOf(0)
        val up = mutableStateOf(false)
        val down = mutableStateOf(false)
        val shown = mutableListOf<Shown>()
        val recorder = object : AnimationBehavior {
            override suspend fun animate(start: Long, end: Long, callback: suspend (Long, Boolean, Boolean) -> Unit) =
                Steps(*steps).animate(start, end) { value, blast, pulse ->
                    callback(value, blast, pulse)
                    shown += Shown(amount.value, up.value, down.value, cycle.intValue)
                }
        }
        runBlocking { runAmountBehavior(amount, cycle, visual, up, down, recorder, from, steps.last()) }
        return shown
    }

    @Test
    fun eachStepShowsItsAmountFlippingUpOrDownFromTheLastAndCountsACycle() {
        assertEquals(
            listOf(
                Shown(120, up = true, down = false, cycle = 1),
                Shown(120, up = false, down = false, cycle = 2),
                Shown(90, up = false, down = true, cycle = 3),
            ),
            run(SnapVisual.STEP_THROUGH, 100, 120, 120, 90),
        )
    }

    @Test
    fun withoutASnapVisualTheAmountChangesWithoutAFlip() {
        assertEquals(
            listOf(Shown(120, up = false, down = false, cycle = 1), Shown(90, up = false, down = false, cycle = 2)),
            run(null, 100, 120, 90),
        )
    }
}

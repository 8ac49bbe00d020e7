package com.selrinix.casino.ui.composables.slots.animationbehaviors

import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstantTailTickerTest {

    private data class Step(val value: Long, val pulse: Boolean, val at: Long)

    private fun steps(start: Long, end: Long): List<Step> {
        val steps = mutableListOf<Step>()
        runTest {
            ConstantTailTicker().animate(start, end) { value, blast, pulse ->
                assertEquals(false, blast)
                steps += Step(value, pulse, currentTime)
            }
        }
        return steps
    }

    @Test
    fun aShortRiseTicksThroughEveryAmountAtAConstantPace() {
        val steps = steps(start = 1_000, end = 1_004)

        assertEquals(listOf(1_001L, 1_002L, 1_003L, 1_004L), steps.map { it.value })
        assertEquals(listOf(0L, 350L, 700L, 1_050L), steps.map { it.at })
        assertEquals(false, steps.any { it.pulse })
    }

    @Test
    fun aLongRiseJumpsWithAPulseToItsTailAndTicksOnlyTheLast171Amounts() {
        val steps = steps(start = 0, end = 1_000)

        assertEquals(Step(829, pulse = true, at = 0), steps.first())
        val ticks = steps.drop(1)
        assertEquals((830L..1_000L).toList(), ticks.map { it.value })
        assertEquals(false, ticks.any { it.pulse })
        assertEquals(120L, ticks.first().at)
        assertEquals(120L + 170 * 350L, ticks.last().at)
    }

    @Test
    fun aRiseOfExactlyTheTailTicksWithoutAJump() {
        val steps = steps(start = 100, end = 271)

        assertEquals((101L..271L).toList(), steps.map { it.value })
        assertEquals(false, steps.any { it.pulse })
    }

    @Test
    fun noRiseOrAFallShowsTheEndAmountAtOnce() {
        assertEquals(listOf(Step(500, pulse = false, at = 0)), steps(start = 500, end = 500))
        assertEquals(listOf(Step(200, pulse = false, at = 0)), steps(start = 500, end = 200))
    }
}

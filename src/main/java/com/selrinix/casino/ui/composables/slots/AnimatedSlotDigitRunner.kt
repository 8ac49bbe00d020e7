/*
 * Rolls a single slot digit toward a target digit, writing the shown faces into shared state and
 * driving a 0-to-1 offset. The runner picks one of three paths: an instant jump, one direct flip,
 * or a planned sequence of intermediate steps. For the planned sequence, the step provider
 * supplies the digits, the timing provider supplies middle and edge durations, and a start delay
 * staggers the run. Every path ends with the offset snapped to 0 and both faces equal to the
 * settled digit, including after cancellation.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import kotlin.math.roundToLong
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.LinearEasing

/**
 * Per-digit roll coroutine. Digit faces are written through the [MutableState] holders
 * [currentDigitValue], [topDigit] and [bottomDigit]; [offset] drives each roll from 0 to 1 and is
 * snapped back to 0 once a step has settled.
 */
internal class AnimatedSlotDigitRunner(
    private val targetDigit: Int,
    private val suppressTransition: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val directFlipTransition: Boolean,
    private val directFlipDurationMs: Long,
    private val introBlastOnce: Boolean,
    private val stepsPlanner: DigitIndexProvider,
    private val durationPlanner: DigitTimingProvider2,
    private val timing: DigitTiming,
    private val startDelay: Long,
    private val tuning: DigitRenderTuning,
    private val currentDigitValue: MutableState<Int>,
    private val topDigit: MutableState<Int>,
    private val bottomDigit: MutableState<Int>,
) {
    suspend fun run() {
        try {
            // Jump straight to the target digit without animating.
            if (suppressTransition) {
                setDigitValue(targetDigit, currentDigitValue)
                setSlotValue(targetDigit, topDigit)
                setCounterValue(targetDigit, bottomDigit)
                offset.snapTo(0f)
                return
            }

            // A single linear roll from the current digit (top) to the target (bottom), skipping
            // the step planner.
            if (directFlipTransition) {
                val fromDigit = currentDigitValue.value
                setSlotValue(fromDigit, topDigit)
                setCounterValue(targetDigit, bottomDigit)
                offset.snapTo(0f)
                offset.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = directFlipDurationMs.toInt(),
                        easing = LinearEasing,
                    ),
                )

                setDigitValue(targetDigit, currentDigitValue)
                // Top and bottom are reread from the settled value so both faces match, and
                // snapping the offset back to 0 shows no visible jump.
                setSlotValue(currentDigitValue.value, topDigit)
                setCounterValue(currentDigitValue.value, bottomDigit)
                offset.snapTo(0f)
                return
            }

            // The mode chooses both the step plan and the stagger, and speed tuning applies only
            // in BLAST.
            val intendedMode = if (introBlastOnce) DigitMode.BLAST else DigitMode.INCREMENTAL
            val steps = stepsPlanner.computeDigits(currentDigitValue.value, targetDigit, intendedMode)
            // With no steps planned, the digit settles on the target at once, with no delay or
            // animation.
            if (steps.isEmpty()) {
                setDigitValue(targetDigit, currentDigitValue)
                setSlotValue(targetDigit, topDigit)
                setCounterValue(targetDigit, bottomDigit)
                offset.snapTo(0f)
                return
            }

            val (middleDurationMs, edgeDurationMs) = durationPlanner.computeTiming(
                steps = steps.size,
                mode = intendedMode,
                timing = timing,
            )

            // Stagger the start by how many timing steps fit into startDelay.
            val baseStep = timing.startDelayIncrementMs.takeIf { it >= 1 } ?: 1
            // The guard on baseStep avoids division by zero. For example, startDelay 300 with a
            // 100 ms increment gives 3; a negative startDelay clamps to 0.
            val digitsDelay = (startDelay / baseStep).toInt().coerceAtLeast(0)
            val perDigitStagger =
                digitsDelay * when (intendedMode) {
                    DigitMode.BLAST -> tuning.blastStaggerPerDigitMs
                    DigitMode.INCREMENTAL -> tuning.incrementalStaggerPerDigitMs
                }
            if (perDigitStagger > 0) {
                // For example, 3 times a 20 ms per-digit stagger delays this digit by 60 ms.
                delay(perDigitStagger)
            }

            steps.forEachIndexed { index, digit ->
                val isMiddle = index != 0 && index != steps.lastIndex
                // The first and last steps use the edge duration, and all others use the middle
                // one. With 4 steps, indices 0 and 3 are edges; a single step counts as an edge.
                val forcedDuration = if (isMiddle) middleDurationMs else edgeDurationMs
                val adjustedDuration =
                    when (intendedMode) {
                        // For example, 200 ms times a 0.5 multiplier rounds to 100 ms. The floor
                        // of 1 keeps the tween duration positive.
                        DigitMode.BLAST -> (forcedDuration * tuning.blastSpeedMultiplier).roundToLong()
                        DigitMode.INCREMENTAL -> forcedDuration
                    }.coerceAtLeast(1L)

                // Roll from the current digit (top) to this step's digit (bottom).
                setSlotValue(currentDigitValue.value, topDigit)
                setCounterValue(digit, bottomDigit)
                offset.snapTo(0f)

                offset.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = adjustedDuration.toInt(),
                        easing = LinearEasing,
                    ),
                )

                // The step digit becomes the current value, so the next step rolls from it.
                setDigitValue(digit, currentDigitValue)
                setSlotValue(currentDigitValue.value, topDigit)
                setCounterValue(currentDigitValue.value, bottomDigit)
                offset.snapTo(0f)
            }
        } finally {
            // If the roll was cancelled, settle on the target digit.
            if (!currentCoroutineContext().isActive) {
                setDigitValue(targetDigit, currentDigitValue)
                setSlotValue(targetDigit, topDigit)
                setCounterValue(targetDigit, bottomDigit)
                // snapTo suspends, and in a cancelled context it would throw without
                // NonCancellable, leaving the offset mid-roll.
                withContext(NonCancellable) {
                    offset.snapTo(0f)
                }
            }
        }
    }
}

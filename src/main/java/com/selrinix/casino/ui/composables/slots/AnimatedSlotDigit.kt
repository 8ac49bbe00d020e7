/*
 * Shows one digit that rolls to a new value like a slot reel, using two stacked texts in a clipped
 * box. A launched effect gets the digits to pass through from digitsProvider and the step
 * durations from timingProvider. For each step it animates a shared progress from 0 to 1 and then
 * snaps it back. The offset lambdas read that progress to slide the outgoing digit up and the
 * incoming one in from below, by the measured text height.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import kotlinx.coroutines.delay

private val defaultStyle = DigitRenderTuning()

@Composable
fun AnimatedSlotDigit(
    digit: Int, // Target digit, wrapped into 0..9.
    slot: Int, // Changing it restarts the roll.
    modifier: Modifier = Modifier,
    startDelayMs: Long,
    textColor: Color,
    fontFamily: FontFamily?,
    fontWeight: FontWeight?,
    fontSize: TextUnit,
    timing: DigitTiming,
    heightPx: Int, // Fixed height of the digit box in pixels, ignored when not positive.
    animate: Boolean,
    useBlastMode: Boolean,
    startFromZero: Boolean,
    stepPauseMs: Long,
    digitsProvider: DigitIndexProvider = DigitSequenceBuilder, // Computes the digits to roll through
    timingProvider: DigitTimingProvider = DefaultDigitTimingProvider, // Computes the roll timings
    tuning: DigitRenderTuning = defaultStyle
) {
    // Wraps any Int into 0..9, including negatives: -3 % 10 is -3, plus 10 gives 7, and % 10 keeps
    // 7; 23 gives 3.
    val target = ((digit % 10) + 10) % 10 // sanitize input
    var settledDigit by remember { mutableIntStateOf(target) } // digit the last roll ended on
    var currentDigit by remember { mutableIntStateOf(target) } // currently shown digit
    var enteringDigit by remember { mutableIntStateOf(target) } // next digit sliding in
    val digitHeightPx = remember { mutableIntStateOf(0) } // measured digit height, 0 until laid out
    val progress = remember { Animatable(0f) } // 0f = idle, 1f = fully landed

    // Restart the roll whenever the target, slot or timing changes.
    LaunchedEffect(target, slot, timing) {
        // Only target, slot and timing are effect keys, so changing animate, useBlastMode or
        // startFromZero alone does not restart a roll.
        val mode = if (useBlastMode) DigitMode.BLAST else DigitMode.INCREMENTAL
        // Resets progress so that a roll cancelled mid-step does not leave both texts offset.
        progress.snapTo(0f)
        // Without animation, all three states jump to the target and the incoming text rests one
        // height below the box.
        if (!animate) {
            settledDigit = target
            currentDigit = target
            enteringDigit = target
            return@LaunchedEffect
        }
        delay(startDelayMs)
        // settledDigit changes only when a roll finishes, so a roll that is cut short restarts
        // from the previous target, not from the digit on screen.
        val start = if (startFromZero) 0 else settledDigit
        val digits = digitsProvider.computeDigits(start, target, mode)
        val (stepMs, lastStepMs) = timingProvider.computeTiming(digits.size, mode, timing)
        currentDigit = start
        // Each step slides the next digit in and then swaps it into the outgoing text before
        // progress snaps back, so the resting text already shows the landed digit.
        digits.forEachIndexed { index, next ->
            enteringDigit = next
            // With the default provider in BLAST mode, a roll from 3 to 3 has ten steps: nine of
            // 100 ms and a last one of 160 ms.
            val durationMs = if (index == digits.lastIndex) lastStepMs else stepMs
            progress.animateTo(1f, tween(durationMillis = durationMs.toInt()))
            currentDigit = next
            progress.snapTo(0f)
            delay(stepPauseMs)
        }
        settledDigit = target
    }

    val density = LocalDensity.current

    // A positive heightPx fixes the box height after converting pixels to dp, and clipping hides
    // whichever text is offset outside the box.
    Box(
        modifier = modifier
            .then(if (heightPx > 0) Modifier.height(with(density) { heightPx.toDp() }) else Modifier)
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // The distance stays 0 until the outgoing text first reports its height, and the offset
        // lambdas are rebuilt when it changes.
        val dist = digitHeightPx.intValue.toFloat().takeIf { it > 0f } ?: 0f // travel distance in pixels

        // Outgoing digit, slides up as progress grows
        Text(
            text = currentDigit.toString(),
            modifier = Modifier
                .onGloballyPositioned(remember { SlotStateUpdater(digitHeightPx) })
                .offset(remember(dist, progress) { SlotFadeLambda(progress, dist) }),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
        // Incoming digit, slides in from below
        Text(
            text = enteringDigit.toString(),
            modifier = Modifier.offset(remember(dist, progress) { SlotEnterLambda(progress, dist) }),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Renders one digit that rolls from the value it last showed to a new target. A LaunchedEffect
 * builds the list of intermediate digits, picks frame durations, waits startDelay and then writes
 * each frame in turn into a remembered CustomDigit state. AnimatedContent watches that state and
 * slides the old digit out and the new one in vertically. The easing comes from the frame's first
 * and last flags, and the slide side comes from its direction. digitText draws each digit as plain
 * Text.
 */
package com.selrinix.casino.ui.composables.slots.simple

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import kotlinx.coroutines.delay

private val defaultTextStyle =
    TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.roboto_flex_900)),
        textAlign = TextAlign.Center,
    )

/**
 * fullCircleEnabled makes an unchanged target still roll a full turn of ten frames. bidirectional
 * lets the roll count down when that path is shorter.
 */
@Composable
@JvmName("AnimatedSlotDigit")
fun AnimatedSlotDigit(
    targetDigit: Int,
    modifier: Modifier = Modifier,
    startDelay: Long,
    textStyle: TextStyle,
    color: Color,
    fullCircleEnabled: Boolean,
    bidirectional: Boolean,
) {
    // Folds any Int, negatives included, into 0..9: for -3, -3 % 10 is -3, plus 10 is 7, and 7 %
    // 10 is 7.
    val target = (targetDigit % 10 + 10) % 10

    val currentDigit =
        remember {
            // The state starts at the target, so on the first run of the effect from equals target
            // and only fullCircleEnabled causes a roll.
            mutableStateOf(CustomDigit(target, false, false, 0L, Direction.FORWARD))
        }

    // Counts the digits travelled in the given direction, wrapping at ten: from 8 to 2 is 4
    // forward and 6 backward.
    fun stepsBetween(
        from: Int,
        to: Int,
        direction: Direction,
    ): Int =
        if (direction == Direction.FORWARD) {
            ((to - from) % 10 + 10) % 10
        } else {
            ((from - to) % 10 + 10) % 10
        }

    // Steps one digit with wraparound: 0 backward gives -1, which the final fold turns into 9.
    fun nextDigit(
        digit: Int,
        direction: Direction,
    ): Int {
        val next =
            if (direction == Direction.FORWARD) {
                (digit + 1) % 10
            } else {
                (digit - 1) % 10
            }

        return (next % 10 + 10) % 10
    }

    // Restarts when the normalised target changes, which cancels any running roll. The next roll
    // then starts from whichever frame was written last.
    LaunchedEffect(target, 0) {
        val from = currentDigit.value.value
        val steps =
            buildList {
                var current = from

                // For the same digit, the first forward step lets the loop below go all the way
                // round, giving ten frames that end on the target. Without fullCircleEnabled the
                // list stays empty and nothing animates.
                if (current == target) {
                    if (!fullCircleEnabled) return@buildList

                    current = nextDigit(current, Direction.FORWARD)
                    add(current)
                }

                val direction =
                    when {
                        !bidirectional -> {
                            Direction.FORWARD
                        }

                        // Ties go forward: from 0 to 5 is 5 steps either way, so the roll counts
                        // up.
                        stepsBetween(from, target, Direction.FORWARD) <=
                            stepsBetween(
                                from,
                                target,
                                Direction.BACKWARD,
                            )
                        -> {
                            Direction.FORWARD
                        }

                        else -> {
                            Direction.BACKWARD
                        }
                    }

                while (current != target) {
                    current = nextDigit(current, direction)
                    add(current)
                }
            }

        val currentDuration: Long
        val finalDuration: Long

        // One frame lasts 1000 ms, and two frames last 500 ms each. An empty list also gets 1000
        // ms, but no frame uses it.
        if (steps.size <= 2) {
            // Very short animation
            currentDuration = (1000f / steps.size.coerceIn(1, 2)).toLong()
            finalDuration = currentDuration
        } else {
            // Full animation
            val totalSteps = maxOf(0, steps.size - 2) + 10

            // With 10 frames, totalSteps is 18, middle frames take 55 ms and the end frames take
            // 275 ms each, which is about 990 ms in all.
            currentDuration = (1000.0 / totalSteps).toLong()
            finalDuration = currentDuration * 5
        }

        // No frame has been written yet, so this matches the direction used to build the list,
        // ties included. It is stored on every frame to choose the slide side.
        val direction =
            when {
                !bidirectional -> Direction.FORWARD
                stepsBetween(currentDigit.value.value, target, Direction.FORWARD) >
                    stepsBetween(
                        currentDigit.value.value,
                        target,
                        Direction.BACKWARD,
                    )
                -> {
                    Direction.BACKWARD
                }

                else -> Direction.FORWARD
            }

        // Cancellation during this wait or any frame delay stops the roll at the last written
        // frame.
        delay(startDelay)
        steps.forEachIndexed { index, item ->
            val isFirst = index == 0
            val isLast = index == steps.lastIndex

            // A single frame is both first and last, so it gets finalDuration.
            val duration = if (isFirst || isLast) finalDuration else currentDuration
            currentDigit.value = CustomDigit(item, isFirst, isLast, duration, direction)
            // Holds the next write back until this frame's slide has had its time.
            delay(duration)
        }
    }

    // The digit value is the content key, so only a change of value starts a transition. The spec
    // reads the latest frame from the state.
    AnimatedContent(
        targetState = currentDigit.value,
        transitionSpec = {
            val easing: Easing =
                if (currentDigit.value.isLast && currentDigit.value.isFirst) {
                    // A lone frame both starts and ends the roll, so it moves at an even speed.
                    LinearEasing
                } else if (currentDigit.value.isLast) {
                    // The last frame slows into place, and the first frame speeds away.
                    FastOutSlowInEasing
                } else if (currentDigit.value.isFirst) {
                    FastOutLinearInEasing
                } else {
                    LinearEasing
                }
            if (currentDigit.value.direction == Direction.FORWARD) {
                // Forward: the new digit enters from a full height below and the old one leaves
                // upward.
                slideInVertically(
                    animationSpec = tween(currentDigit.value.animationDuration.toInt(), easing = easing),
                    initialOffsetY = { it },
                ) togetherWith
                    slideOutVertically(
                        animationSpec = tween(currentDigit.value.animationDuration.toInt(), easing = easing),
                        targetOffsetY = { -it },
                    )
            } else {
                // Backward mirrors this: the new digit enters from above and the old one leaves
                // downward.
                slideInVertically(
                    animationSpec = tween(currentDigit.value.animationDuration.toInt(), easing = easing),
                    initialOffsetY = { -it },
                ) togetherWith
                    slideOutVertically(
                        animationSpec = tween(currentDigit.value.animationDuration.toInt(), easing = easing),
                        targetOffsetY = { it },
                    )
            }
        },
        contentKey = { it.value },
    ) { customDigit ->
        digitText(customDigit.value.toString(), modifier, textStyle, color)
    }
}

/**
 * Draws one digit string. The caller's modifier, style and color are applied to each digit shown.
 */
@Composable
fun digitText(
    value: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color,
) {
    Text(
        text = value,
        modifier = modifier,
        color = color,
        style = textStyle,
    )
}

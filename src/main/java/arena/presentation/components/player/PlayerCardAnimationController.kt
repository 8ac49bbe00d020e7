/*
 * Runs a one-time entrance sequence for a player card and exposes the animated values a composable
 * reads while drawing. The card scales in first, and decoration is revealed after a delay. The
 * glow waits for that reveal, and the border fade-in runs alongside the brightness spring.
 * entranceComplete and the callback change only after every step ends.
 */
package arena.presentation.components.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal class PlayerCardAnimationController(
    val onEntryAnimationFinished: () -> Unit
) {
    val glowAlpha = Animatable(0f)
    val borderAlpha = Animatable(0f)
    val brightness = Animatable(0.35f)
    val entryScale = Animatable(0f)

    val decorationVisible = mutableStateOf(false)
    val frameIndex = mutableIntStateOf(0)

    /**
     * frameIndex must stay a valid index into frames; the glow is that frame's base alpha times
     * its glow scale, recomputed when frameIndex changes.
     */
    val derivedGlow: State<Float> = derivedStateOf {
        entryEffectSpec.frames[frameIndex.intValue].baseAlpha *
                entryEffectSpec.frames[frameIndex.intValue].glowScale
    }
    val derivedBorder: State<Float> = derivedStateOf {
        entryEffectSpec.frames[frameIndex.intValue].highlightWidthScale +
                entryEffectSpec.frames[frameIndex.intValue].shimmerOffset
    }

    /**
     * The private setter means only playEntrance changes this, after every animation has finished.
     */
    var entranceComplete by mutableStateOf(false)
        private set

    suspend fun playEntrance(): Unit = coroutineScope {
        // A run that is cancelled midway leaves this false, so the next call replays each
        // animation from its current value.
        if (entranceComplete) return@coroutineScope

        // Runs concurrently with the scale steps; the later join holds the glow back until 400 ms
        // have passed, even if the scale settles sooner.
        val decorationJob = launch {
            delay(decorationDelay)
            decorationVisible.value = true
        }

        entryScale.animateTo(
            0.8f, tween(
                scaleDuration.inWholeMilliseconds.toInt(), easing = FastOutLinearInEasing
            )
        )
        // A damping ratio of 0.2 makes the scale overshoot past 1 and bounce before it rests.
        entryScale.animateTo(
            1f, spring(
                dampingRatio = 0.2f,
                stiffness = 400f
            )
        )

        decorationJob.join()
        // The glow reaches half strength in 100 ms, then full strength 300 ms later, 400 ms in
        // total.
        glowAlpha.animateTo(
            0.5f, tween(
                glowInDuration.inWholeMilliseconds.toInt(), easing = FastOutLinearInEasing
            )
        )
        glowAlpha.animateTo(
            1f, tween(
                glowOutDuration.inWholeMilliseconds.toInt(), easing = FastOutLinearInEasing
            )
        )

        // Brightness settles in parallel with the border fade-in
        val brightnessJob = launch {
            brightness.animateTo(
                1f, spring(
                    dampingRatio = 0.2f,
                    stiffness = 1500f
                )
            )
        }
        borderAlpha.animateTo(
            1f, tween(
                borderDuration.inWholeMilliseconds.toInt(), easing = FastOutLinearInEasing
            )
        )
        // Waiting here stops completion from being reported while the brightness spring is still
        // moving.
        brightnessJob.join()

        entranceComplete = true
        onEntryAnimationFinished()
    }

    companion object {
        private val scaleDuration = 200.milliseconds
        private val glowInDuration = 100.milliseconds
        private val glowOutDuration = 300.milliseconds
        private val borderDuration = 300.milliseconds
        private val decorationDelay = 400.milliseconds
    }
}

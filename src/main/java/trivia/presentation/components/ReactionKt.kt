/*
 * Plays a burst of emoji particles each time the reaction counter changes. A fixed table of 18
 * particles, six keyframes repeated at three time offsets, gives each particle a time window and a
 * cubic Bézier path. One Animatable runs from 0 to 1 over 1000 ms. Every particle's graphicsLayer
 * reads that shared progress and derives its own alpha, scale and translation.
 * rememberReactionState keeps one state object across recompositions.
 */
package trivia.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

private val reactionEasing = CubicBezierEasing(0.167f, 0f, 0.833f, 1f)


/**
 * The start and end positions and the two control points are fractions of the container.
 */
private data class BaseParticle(
    val localStart: Float,
    val localEnd: Float,
    val fadeInStart: Float,
    val fadeInEnd: Float,
    val scaleDownStart: Float,
    val maxScale: Float,
    val startX: Float,
    val startY: Float,
    val cp1X: Float,
    val cp1Y: Float,
    val cp2X: Float,
    val cp2Y: Float,
    val endX: Float,
    val endY: Float
)

private val particles = arrayListOf<ParticleParams>().apply {
    // Each keyframe is copied at offsets of 0, 20 and 40 frames. For example, the last keyframe at
    // offset 40 spans 79/150 ≈ 0.527 to 129/150 = 0.86, so the burst is over before progress
    // reaches 1.
    val keyframes = listOf(
        BaseParticle(0f, 50f, 0f, 13f, 23f, 0.94f, 0.508f, 0.844f, 0.593f, 0.701f, 0.446f, 0.116f, 0.505f, 0.013f),
        BaseParticle(9f, 59f, 9f, 22f, 32f, 0.34f, 0.182f, 0.667f, 0.348f, 0.461f, 0.009f, 0.262f, 0.156f, 0.045f),
        BaseParticle(14f, 64f, 14f, 27f, 37f, 0.79f, 0.834f, 0.589f, 0.963f, 0.439f, 0.694f, 0.235f, 0.868f, 0.032f),
        BaseParticle(23f, 73f, 23f, 36f, 46f, 0.6f, 0.36f, 0.687f, 0.445f, 0.544f, 0.298f, 0.387f, 0.356f, 0.284f),
        BaseParticle(29f, 79f, 29f, 42f, 52f, 1f, 0.442f, 0.923f, 0.345f, 0.624f, 0.824f, 0.551f, 0.586f, 0.219f),
        BaseParticle(39f, 89f, 39f, 52f, 62f, 0.6f, 0.542f, 0.93f, 0.627f, 0.787f, 0.446f, 0.409f, 0.505f, 0.306f),
    )

    // Timings are in frames of a 150-frame timeline, normalised to 0..1
    listOf(0f, 20f, 40f).forEach { offset ->
        addAll(keyframes.map { b ->
            ParticleParams(
                (b.localStart + offset) / 150f,
                (b.localEnd + offset) / 150f,
                (b.fadeInStart + offset) / 150f,
                (b.fadeInEnd + offset) / 150f,
                (b.scaleDownStart + offset) / 150f,
                b.maxScale,
                b.startX, b.startY,
                b.cp1X, b.cp1Y,
                b.cp2X, b.cp2Y,
                b.endX, b.endY
            )
        })
    }
}

@Composable
fun ReactionAnimation(
    state: EmojiReactionState,
    modifier: Modifier = Modifier
){
    // The Animatable is created once, and asState lets the layer blocks read progress during
    // drawing.
    val animationProgress = remember { Animatable(0f) }
    val progressState = animationProgress.asState()
    // This stays zero until the first measure, so until then every translation is 0.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val counter = state.emojiCounter.value

    // A new counter value cancels the running effect and starts a fresh one from 0.
    LaunchedEffect(counter) { animateParticles(state, animationProgress) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { containerSize.value = it },
        contentAlignment = Alignment.Center
    ) {
        // The emoji is taken from state; while it is null, nothing is drawn, though the progress
        // still animates.
        state.emojiState.value?.let { emoji ->
            particles.forEach { params ->
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            val progress = progressState.value
                            // For example, at progress 0.3 the second keyframe at offset 0 (0.06
                            // to 0.393) gives (0.3 − 0.06) / 0.333 ≈ 0.72.
                            val pathProgress = ((progress - params.globalStart) / (params.globalEnd - params.globalStart)).coerceIn(0f, 1f)
                            val fadeIn = ((progress - params.fadeInStart) / (params.fadeInEnd - params.fadeInStart)).coerceIn(0f, 1f)
                            // The scale falls linearly from maxScale to 0 between scaleDownStart
                            // and the end of the window.
                            val scaleDown = ((progress - params.scaleDownStart) / (params.globalEnd - params.scaleDownStart)).coerceIn(0f, 1f)
                            val size = containerSize.value
                            // The particle is hidden outside its window; inside it, the fade-in
                            // ramp sets alpha, which stays at 1 once the ramp ends.
                            alpha = if (progress < params.globalStart || progress > params.globalEnd) 0f else fadeIn
                            scaleX = params.maxScale * (1f - scaleDown)
                            scaleY = scaleX
                            // Path points are fractions of the container, measured from its centre
                            translationX = (cubicBezier(pathProgress, params.startX, params.cp1X, params.cp2X, params.endX) - 0.5f) * size.width
                            // Subtracting 0.5 makes the container's centre the origin; at x =
                            // 0.505 in a 400px-wide box, that gives a shift of 2px.
                            translationY = (cubicBezier(pathProgress, params.startY, params.cp1Y, params.cp2Y, params.endY) - 0.5f) * size.height
                        }
                ) {
                    emoji()
                }
            }
        }
    }
}

private suspend fun animateParticles(
    state: EmojiReactionState,
    animationProgress: Animatable<Float, AnimationVector1D>
) {
    // Snapping back to 0 lets a repeat reaction restart the burst from the beginning.
    animationProgress.snapTo(0f)
    animationProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = reactionEasing
        )
    )
}

// Evaluates a cubic Bézier curve with control values p1..p4 at t
fun cubicBezier(t: Float, p1: Float, p2: Float, p3: Float, p4: Float): Float {
    // This is the Bernstein form: t = 0 gives p1, t = 1 gives p4, and t = 0.5 gives (p1 + 3p2 +
    // 3p3 + p4) / 8.
    val oneMinusT = 1 - t
    return oneMinusT * oneMinusT * oneMinusT * p1 +
            3 * oneMinusT * oneMinusT * t * p2 +
            3 * oneMinusT * t * t * p3 +
            t * t * t * p4
}

@Composable
fun rememberReactionState(): EmojiReactionState {
    return remember { EmojiReactionState() }
}

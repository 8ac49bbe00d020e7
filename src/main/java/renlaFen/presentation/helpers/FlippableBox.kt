/*
 * Shows one of two composable faces inside a box that turns 180 degrees around the chosen axis
 * whenever the shared FlipState's isFlipped flag changes. The angle is animated with a tween of
 * the given duration, and every animated value is reported to onFlipStateChanged. The front is
 * drawn below 90 degrees and the back from 90 on. Tapping toggles the same flag only when
 * enableAnimations is true, and the selected semantics mirror that flag.
 */
package renlaFen.presentation.helpers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.selrinix.modifier.clickable

/**
 * isFlipped must hold a Boolean, because every read casts it and any other value throws.
 */
@Composable
fun FlippableBox(
    modifier: Modifier,
    flipState: FlipState,
    flipAxis: FlipAxis,
    durationMillis: Int,
    cameraDistance: Float,
    enableAnimations: Boolean,
    onFlipStateChanged: ((Float) -> Unit)?,
    front: @Composable BoxScope.() -> Unit,
    back: @Composable BoxScope.() -> Unit
) {
    // The target is 180 when flipped and 0 otherwise; a change made mid-flight retargets the
    // animation from its current angle.
    val rotation = animateFloatAsState(
        targetValue = if (flipState.isFlipped.value as Boolean) 180f else 0f,
        animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
        label = "flippable_rotation"
    )
    // Keyed on the angle, so the effect restarts for each new animated value, including the
    // starting 0 or 180.
    LaunchedEffect(rotation.value) {
        onFlipStateChanged?.invoke(rotation.value)
    }
    // Past the halfway point the back face is the one facing the viewer.
    val showBack = rotation.value >= 90f

    // Horizontal turns about the X axis and Vertical about the Y axis, with the other axis held at
    // 0. cameraDistance is multiplied by 100, so 8 reaches graphicsLayer as 800.
    Box(
        modifier = modifier
            .graphicsLayer(
                rotationX = when {
                    flipAxis == FlipAxis.Horizontal -> rotation.value
                    else -> 0f
                },
                rotationY = when {
                    flipAxis == FlipAxis.Vertical -> rotation.value
                    else -> 0f
                },
                cameraDistance = cameraDistance * 100f
            )
            .semantics(mergeDescendants = true) {
                selected = flipState.isFlipped.value as Boolean
            }
            .let {
                // With animations disabled the box is not clickable, so only code outside it can
                // flip it.
                if (enableAnimations) {
                    it.clickable(onClick = { flipState.isFlipped.value = !(flipState.isFlipped.value as Boolean) }, enabled = true)
                } else {
                    it
                }
            },
        contentAlignment = Alignment.Center
    ) {
        when {
            // An angle of 45 shows the front and 135 shows the back; exactly 90 already shows the
            // back.
            showBack -> {
                // Counter-rotated so the back content is not mirrored.
                Box(
                    modifier = Modifier.graphicsLayer(
                        rotationX = when {
                            flipAxis == FlipAxis.Horizontal -> 180f
                            else -> 0f
                        },
                        rotationY = when {
                            flipAxis == FlipAxis.Vertical -> 180f
                            else -> 0f
                        }
                    )
                ) {
                    back()
                }
            }
            else -> {
                Box(
                    modifier = Modifier
                ) {
                    front()
                }
            }
        }
    }
}

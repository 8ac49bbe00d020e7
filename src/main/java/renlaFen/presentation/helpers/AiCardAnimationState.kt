/*
 * Runs a noise fade from 1 to 0 over 600 ms, then after 300 ms an optional tap hint that rises to
 * 1, holds 2 s and returns to 0, each move over 400 ms. The two Animatables come back as a pair,
 * and onShownAnimation fires when the sequence ends.
 */
package renlaFen.presentation.helpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun rememberAiCardAnimationState(
    showNoiseLoader: Boolean,
    showOnTapAnim: Boolean,
    onShownAnimation: () -> Unit
):
    Pair< Animatable<Float,AnimationVector1D>,   Animatable<Float,AnimationVector1D>>{
    val noiseAnim = remember { Animatable(1f) }
    val tapAnim = remember { Animatable(0f) }
    val noiseAnimTween = remember { tween<Float>(durationMillis = 600, easing = LinearEasing) }
    val tapAnimTween = remember { tween<Float>(durationMillis = 400, easing = LinearEasing) }
    LaunchedEffect(showNoiseLoader, showOnTapAnim) {
        // A change to either key cancels a running sequence and restarts it, but only while the
        // loader is shown.
        if (!showNoiseLoader) return@LaunchedEffect
        noiseAnim.snapTo(1f)
        tapAnim.snapTo(0f)
        noiseAnim.animateTo(0f, noiseAnimTween)
        delay(300)
        if (showOnTapAnim) {
            tapAnim.animateTo(1f, tapAnimTween)
            delay(2000)
            tapAnim.animateTo(0f, tapAnimTween)
        }
        onShownAnimation()
    }
  return noiseAnim to tapAnim
}

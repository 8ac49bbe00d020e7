/*
 * Animates the confirm draw progress from 0 to 1 linearly over 960 ms, or snaps it to 1 when
 * animations are off.
 */
package social.ui.components.followRequests

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

private suspend fun confirmDrawAnimation(confirmed: Boolean, startConfirmed: Boolean, draw: Animatable<Float, AnimationVector1D>, animationsEnabled: State<Boolean>) {
  // A button that starts confirmed keeps its finished state instead of replaying the draw.
  if (!confirmed || startConfirmed) return
  if (animationsEnabled.value) {
    draw.snapTo(0f)
    draw.animateTo(1f, tween(960, easing = LinearEasing))
  } else {
    draw.snapTo(1f)
  }
}

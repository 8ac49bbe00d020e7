/*
 * Runs the confirm timeline in order: expand, mark CONFIRMED, let the draw play, then report
 * completion, optionally after holding and fading the button out.
 */
package social.ui.components.followRequests

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun confirmSequence(hideAfterConfirm: Boolean, alpha: Animatable<Float, AnimationVector1D>, expanded: MutableState<Boolean>, animationsEnabled: State<Boolean>, state: MutableState<ConfirmState>, latestOnCompleted: State<() -> Unit>) {
  expanded.value = true
  if (animationsEnabled.value) delay(520)
  state.value = ConfirmState.CONFIRMED
  if (animationsEnabled.value) delay(960)
  // Without hideAfterConfirm the button stays visible and completion fires immediately.
  if (!hideAfterConfirm) { latestOnCompleted.value(); return }
  // This pause runs even with animations off; with them on, the full hide path takes
  // 520+960+1800+240 = 3520 ms.
  delay(1800)
  if (animationsEnabled.value) alpha.animateTo(0f, tween(240, easing = FollowButtonKt.standardEasing)) else alpha.snapTo(0f)
  latestOnCompleted.value()
}

/*
 * Animates a like icon's scale, rotation and opacity through two timed phases: it launches
 * parallel animations on the caller's shared Animatable values, suspends for a fixed delay, then
 * launches a return phase. The caller's hasAnimated flag makes the first call a no-op.
 */
package social.ui.components.comments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import social.core.presentation.models.reaction.ReactionUiModel

@Suppress("LongParameterList")
internal suspend fun CoroutineScope.animateCommentLikeSection(
    userReaction: ReactionUiModel?,
    hasReactions: Boolean,
    hasAnimated: MutableState<Boolean>,
    iconScale: Animatable<Float, AnimationVector1D>,
    iconRotation: Animatable<Float, AnimationVector1D>,
    counterOpacity: Animatable<Float, AnimationVector1D>,
    likeIconOpacity: Animatable<Float, AnimationVector1D>,
) {
    // The first run only marks the state; nothing is animated yet.
    if (!hasAnimated.value) {
        hasAnimated.value = true
        return
    }
    // With a null reaction, the icon shrinks to 0.8 and tilts to 16 before returning to rest; the
    // counter and icon fade out only when hasReactions is false.
    if (userReaction == null) {
        val outD = tween<Float>(200, easing = likeEasingSharp)
        launch { iconScale.animateTo(0.8f, outD) }
        launch { iconRotation.animateTo(16f, outD) }
        if (!hasReactions) launch { counterOpacity.animateTo(0f, outD) }
        // This matches the 200 ms out tween, so the return phase starts as the first one ends.
        delay(200)
        val inD = tween<Float>(400, easing = likeEasingSoft)
        launch { iconScale.animateTo(1f, inD) }
        launch { iconRotation.animateTo(0f, inD) }
        if (!hasReactions) launch { likeIconOpacity.animateTo(0f, inD) }
    } else {
        val bounceD = tween<Float>(400, easing = likeEasingBounce)
        launch { iconScale.animateTo(1.25f, bounceD) }
        launch { iconRotation.animateTo(-16f, bounceD) }
        launch { counterOpacity.animateTo(1f, bounceD) }
        if (hasReactions) launch { likeIconOpacity.animateTo(1f, bounceD) }
        // This waits 500 ms, 100 ms past the 400 ms bounce, before scale and rotation settle back
        // to 1 and 0.
        delay(500)
        val settleD = tween<Float>(400, easing = likeEasingSoft)
        launch { iconScale.animateTo(1f, settleD) }
        launch { iconRotation.animateTo(0f, settleD) }
    }
}

/*
 * Renders the like control for an arena comment: a tappable label, a circular icon bubble and a
 * like counter, all driven by the caller's isLiked and likeCount. Colours follow isLiked,
 * opacities follow whether likeCount is above zero, and a scale-and-tilt plays when isLiked turns
 * true after the first composition. No like state is kept here: taps leave through onLikeClick,
 * and the caller must pass back the new values.
 */
@file:JvmName("ArenaCommentLikeSectionKt")

package arena.presentation.components.comments

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.betano.sportsbook.R

import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

import kotlinx.coroutines.launch

@Composable
public fun ArenaCommentLikeSection(
  isLiked: Boolean,
  likeCount: Int,
  onLikeClick: () -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  // The three colour animations share this 400 ms spec, so the label, the icon tint and the bubble
  // change together.
  val colorAnimationSpec = tween<Color>(durationMillis = 400, easing = ArenaLikeEasings.color)
  val textColor by animateColorAsState(
    targetValue = if (isLiked) KdsTheme.colors.highlight.primary else KdsTheme.colors.content.subtle,
    animationSpec = colorAnimationSpec,
    label = "arenaLikeTextColor",
  )
  val iconColor by animateColorAsState(
    targetValue = if (isLiked) KdsTheme.colors.content.strong else KdsTheme.colors.icon.subtle,
    animationSpec = colorAnimationSpec,
    label = "arenaLikeIconColor",
  )
  val bubbleColor by animateColorAsState(
    targetValue = if (isLiked) KdsTheme.colors.selection.active else KdsTheme.colors.background.surface.primary,
    animationSpec = colorAnimationSpec,
    label = "arenaLikeBackgroundColor",
  )

  // With likeCount 0, the bubble and the counter fade to alpha 0 but keep their layout space, so
  // the row does not change width when the first like arrives.
  val hasLikes = likeCount > 0
  val targetAlpha = if (hasLikes) 1f else 0f
  val counterAlpha by animateFloatAsState(
    targetValue = targetAlpha,
    animationSpec = if (hasLikes) {
      tween<Float>(durationMillis = 400, easing = ArenaLikeEasings.enter)
    } else {
      tween<Float>(durationMillis = 200, easing = ArenaLikeEasings.counterExit)
    },
    label = "arenaLikeCounterOpacity",
  )
  // Timing on exit: the counter fades over 0–200 ms, then the icon waits 200 ms and fades over 400
  // ms, ending at 600 ms. On entry, both fade in together over 400 ms.
  val iconAlpha by animateFloatAsState(
    targetValue = targetAlpha,
    animationSpec = if (hasLikes) {
      tween<Float>(durationMillis = 400, easing = ArenaLikeEasings.enter)
    } else {
      // Fade out only after the counter has started to disappear.
      TweenSpec<Float>(400, 200, ArenaLikeEasings.iconExit)
    },
    label = "arenaLikeIconOpacity",
  )

  val iconScale = remember { Animatable(1f) }
  val iconRotation = remember { Animatable(0f) }
  // This flag is remembered state, so it skips only the effect run made on entering composition.
  // If the composable leaves composition and comes back, the flag starts at true again.
  val isFirstComposition = remember { mutableStateOf(true) }

  // The effect is keyed on isLiked, so each toggle cancels the running coroutine and starts a new
  // one. Unliking plays no motion and leaves only the colour and opacity changes.
  LaunchedEffect(isLiked) {
    // The initial state is shown without the like animation.
    if (isFirstComposition.value) {
      isFirstComposition.value = false
      return@LaunchedEffect
    }
    if (isLiked) {
      // The child coroutine lets the scale run alongside the rotation below. The icon grows to 1.2
      // and back to 1 while it tilts to -15 degrees and back to 0, using the default spring of
      // animateTo.
      launch {
        iconScale.animateTo(1.2f)
        iconScale.animateTo(1f)
      }
      iconRotation.animateTo(-15f)
      iconRotation.animateTo(0f)
    }
  }

  Row(
    modifier = modifier.padding(vertical = KdsTheme.spacing.medium),
    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraLarge),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Only this label calls onLikeClick, because the bubble and the counter have no click handler.
    // Clipping comes before clickable, so the press indication stays inside the rounded shape.
    Text(
      text = stringResource(R.string.arena___comments_like),
      modifier = Modifier
        .clip(RoundedCornerShape(KdsTheme.radius.large))
        .padding(vertical = KdsTheme.spacing.small)
        .clickable(onClick = { onLikeClick() }),
      color = textColor,
      style = KdsTheme.typography.label.medium,
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Row(
        modifier = Modifier
          .size(KdsTheme.sizes.extraLarge)
          .graphicsLayer { alpha = iconAlpha }
          .background(bubbleColor, CircleShape)
          .clip(CircleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_social_like),
          contentDescription = null,
          modifier = Modifier
            .size(KdsTheme.sizes.medium)
            .graphicsLayer {
              scaleX = iconScale.value
              scaleY = iconScale.value
              rotationZ = iconRotation.value
            },
          tint = iconColor,
        )
      }
      // The counter still shows "0" when there are no likes, but counterAlpha hides it.
      Text(
        text = likeCount.toString(),
        modifier = Modifier.graphicsLayer { alpha = counterAlpha },
        color = KdsTheme.colors.text.neutral.subtle,
        style = KdsTheme.typography.label.small,
      )
    }
  }
}

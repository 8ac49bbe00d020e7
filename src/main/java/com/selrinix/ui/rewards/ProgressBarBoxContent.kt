/*
 * Lays out a won-state progress bar inside a BoxWithConstraints. A track is filled with the
 * background colour and painted with a gradient of the supplied colours. On top sits a row with a
 * gradient bar in the Won state's colours and a circular positive-status badge holding an icon.
 * The class holds the styling and exposes it as a composable invoke on the scope, so it runs as
 * that box's content.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.f7
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgressState

/**
 * brush is the Shape both bars are clipped to, and backgroundColor fills the track beneath the
 * gradient drawn from brushColors.
 */
internal class ProgressBarBoxContent(
  private val modifier: Modifier,
  private val brush: Shape,
  private val backgroundColor: Color,
  private val brushColors: List<Color>,
) {
  @Composable
  operator fun BoxWithConstraintsScope.invoke() {
    val progressBarWinModifier =
      modifier
        .fillMaxWidth()
        .height(f7.a)
        .clip(brush)
        .background(backgroundColor)

    // Remembered per colour list, so a new draw object is built only when the colours change, not
    // on every recomposition.
    val drawGradient = remember(brushColors) { DrawBehindGradient(brushColors) }
    Box(modifier = progressBarWinModifier.drawBehind(drawGradient))
    Row(modifier = Modifier.fillMaxWidth()) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // This local shadows the constructor's brushColors, so the overlaid bar always uses the
        // Won state's colours whatever was passed in.
        val brushColors = ActiveRewardProgressState.Won.brushColors()

        // Shares the track's height and clip shape, so the won gradient lies over the track.
        Box(
          modifier =
            Modifier
              .fillMaxWidth(1f)
              .height(f7.a)
              .clip(brush)
              .background(Brush.horizontalGradient(brushColors)),
        )
        // Shifted left by one icon size, so the circular badge overlaps the bar's right end.
        // Offset moves only the drawing, not the layout space.
        Box(
          modifier =
            Modifier
              .offset(x = -progressIconSize)
              .clip(CircleShape)
              .size(progressIconSize)
              .background(KdsTheme.colorScheme.surface.status.positive.primary),
          contentAlignment = Alignment.Center,
        ) {
          Icon(
            painter = painterResource(0),
            contentDescription = null,
            tint = KdsTheme.colorScheme.content.icon.primary,
          )
        }
      }
    }
  }
}

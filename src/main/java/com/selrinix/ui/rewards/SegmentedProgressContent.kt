/*
 * Renders a segmented progress track inside a BoxWithConstraints. A padded, clipped bar takes the
 * background colour, and a remembered draw lambda paints the segments behind it. One vertical
 * divider per breaking point is then placed at that point's share of the measured width.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.o
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.f7
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgress

/**
 * progress supplies total and breakingPoints for placing the dividers. Together with values, it
 * keys the remembered segment drawing.
 */
internal class SegmentedProgressContent(
  private val modifier: Modifier,
  private val brush: Shape,
  private val backgroundColor: Color,
  private val progress: ActiveRewardProgress.Segmented,
  private val values: List<Color>,
) {
  @Composable
  operator fun BoxWithConstraintsScope.invoke() {
    val segmentedModifier =
      modifier
        .fillMaxWidth()
        .padding(vertical = KdsTheme.spacing.small)
        .height(f7.a)
        .clip(brush)
        .background(backgroundColor)
    // Draws behind the segmented bar
    @Suppress("UNCHECKED_CAST")
    val drawSegments = remember(progress, values) { o(progress, values, 5) as DrawScope.() -> Unit }
    Box(modifier = segmentedModifier.drawBehind(drawSegments))
    progress.breakingPoints.forEach { currentBreakingPoint ->
      val fraction = (currentBreakingPoint.toFloat() / progress.total).coerceIn(0f, 1f)
      // The dividers are siblings of the bar, not its children, so the bar's clip does not cut
      // them. Their offset uses the scope's maxWidth, so they follow the measured width.
      VerticalDivider(
        modifier = Modifier.height(KdsTheme.spacing.extraLarge).offset(x = this@invoke.maxWidth * fraction),
        color = KdsTheme.colorScheme.content.divider.secondary,
      )
    }
  }
}

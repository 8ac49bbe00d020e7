/*
 * Builds a full-width, 60 dp banner whose background is painted in layers, with a centered title
 * on top. The diagonal line pattern is drawn first, then a line along the bottom edge. All colors
 * and sizes come from KdsTheme during composition. Both drawing modifiers come before padding, so
 * they cover the whole banner rather than the padded inner area.
 */
package arena.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * "Pick a faceoff" banner: centered label over a diagonal line pattern, with a line drawn
 * along the bottom edge.
 */
@Composable
fun PickFaceoffBanner(
  modifier: Modifier = Modifier,
) {
  val stripeColor = KdsTheme.colorScheme.highlight().pattern.value
  // The horizontal padding doubles as the stripe spacing, and diagonalLinePattern divides it by
  // sqrt(2), so 16 dp padding gives lines about 11.3 dp apart.
  val stripeStep = KdsTheme.semanticsLocal.horizontalPadding
  val stripeWidth = KdsTheme.componentSemantics.strokeWidth
  val borderColor = KdsTheme.colorScheme.highlight().divider
  // Uses the same stroke width as the stripes.
  val borderHeight = KdsTheme.componentSemantics.strokeWidth

  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(60.dp)
      .diagonalLinePattern(
        color = stripeColor,
        spacing = stripeStep,
        strokeWidth = stripeWidth,
      )
      .drawBehind {
        // The stroke is centered on y, so lifting it half a stroke above the bottom keeps all of
        // it inside the bounds; a 2 px stroke on a 60 px height is drawn at y = 59.
        val px = borderHeight.toPx()
        val y = size.height - px / 2
        drawLine(
          color = borderColor,
          start = Offset(0f, y),
          end = Offset(size.width, y),
          strokeWidth = px,
        )
      }
      .padding(
        horizontal = KdsTheme.semanticsLocal.horizontalPadding,
        vertical = KdsTheme.semanticsLocal.verticalPadding,
      ),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The Row's center arrangement and alignment place this label in the middle of the padded
    // area.
    Text(
      text = stringResource(R.string.arena___pick_a_faceoff),
      color = KdsTheme.colorScheme.text.primary.value,
      style = KdsTheme.semanticsLocalB.title.emphasis,
    )
  }
}

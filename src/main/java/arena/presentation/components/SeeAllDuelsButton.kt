/*
 * Builds a rounded, filled, clickable pill holding a single-line label and a trailing arrow, with
 * a faint diagonal line pattern over the fill. Modifier order sets the layering: clip comes first,
 * so the fill, pattern and click feedback are cut to the rounded shape. The background is drawn
 * before the pattern, so the lines sit on top of the fill at 10% alpha. Padding comes last, so it
 * insets only the content, never the drawn layers or the click area.
 */
package arena.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

/**
 * "See all duels" pill: rounded, filled background with a faint diagonal line pattern,
 * a single-line label and a trailing arrow icon.
 */
@Composable
fun SeeAllDuelsButton(
  onClick: () -> Unit,
  modifier: Modifier,
) {
  // The same shape is passed to both clip and background, so the two outlines match.
  val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)

  Row(
    modifier = modifier
      .height(KdsTheme.textSemantics.buttonHeight)
      .clip(shape)
      .background(KdsTheme.colorScheme.button().background.base.value, shape)
      .diagonalLinePattern(
        color = KdsTheme.colorScheme.button().pattern.color.copy(alpha = 0.1f),
        spacing = KdsTheme.semanticsLocal.patternSpacing,
        strokeWidth = KdsTheme.componentSemantics.patternStrokeWidth,
      )
      .clickable(onClick = onClick)
      .semantics {
        // Marks the node as a button for accessibility services.
        role = Role.Button
      }
      .padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding, vertical = 0.dp),
    horizontalArrangement = Arrangement.spacedBy(
      KdsTheme.semanticsLocal.itemSpacing,
      Alignment.CenterHorizontally,
    ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // maxLines = 1 keeps the label within the fixed button height; longer text is cut off rather
    // than wrapping.
    Text(
      text = stringResource(R.string.arena___see_all_duels),
      color = KdsTheme.colorScheme.text.primary.value,
      maxLines = 1,
      style = KdsTheme.semanticsLocalB.label.strong,
    )
    // The icon has no content description because the label already names the action.
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_prisma_arrow_right),
      contentDescription = null,
      modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
      tint = KdsTheme.colorScheme.icon.secondary.value,
    )
  }
}

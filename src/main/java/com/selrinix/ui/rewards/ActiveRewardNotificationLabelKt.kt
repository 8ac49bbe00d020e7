/*
 * Renders a one-line uppercase badge whose text and fill colours come from the label type: NEW
 * takes the accent pair and EXPIRING the warning pair. The badge is clipped to the theme's small
 * shape, and overlong text is ellipsized.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme

@Composable
fun activeRewardNotificationLabel(text: String, labelType: ActiveRewardNotificationLabelType, modifier: Modifier) {
  // Uppercased before display, so any casing passed in shows the same way.
  val labelText = text.uppercase()
  val foregroundColor = when (labelType) {
    ActiveRewardNotificationLabelType.NEW -> KdsTheme.colorScheme.content.onAccent
    ActiveRewardNotificationLabelType.EXPIRING -> KdsTheme.colorScheme.content.warning.primary
  }
  // Shrinks the theme's small label style to 9sp with a 12sp line height to keep the badge
  // compact.
  val style = KdsTheme.typography.label.small.copy(fontSize = 9.sp, lineHeight = 12.sp)
  // Clipping comes before the background, so the fill follows the rounded small shape rather than
  // a rectangle.
  val clippedModifier = modifier.clip(KdsTheme.shapes.small)
  val backgroundColor = when (labelType) {
    ActiveRewardNotificationLabelType.NEW -> KdsTheme.colorScheme.surface.accent.primary
    ActiveRewardNotificationLabelType.EXPIRING -> KdsTheme.colorScheme.surface.warning.subtle
  }
  // Padding follows the background in the chain, so the coloured area includes the padding around
  // the text.
  Text(
    text = labelText,
    modifier =
      clippedModifier
        .background(backgroundColor)
        .padding(vertical = KdsTheme.spacing.small, horizontal = KdsTheme.spacing.large)
        .testTag("active_reward_notification_label"),
    color = foregroundColor,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = style,
  )
}

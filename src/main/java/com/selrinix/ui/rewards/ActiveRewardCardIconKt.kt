/*
 * Draws a reward type's icon as a decorative image at its size value's container size, tagged for
 * UI tests.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.selrinix.ui.rewards.models.ActiveRewardCardIconSize
import com.selrinix.ui.rewards.models.RewardType

@Composable
internal fun activeRewardCardIcon(
  rewardType: RewardType,
  modifier: Modifier = Modifier,
  size: ActiveRewardCardIconSize,
) {
  // With contentDescription null, accessibility services skip the image, and the caller's modifier
  // runs before the size and test tag.
  Image(
    painter = painterResource(rewardType.icon),
    contentDescription = null,
    modifier =
      modifier
        .size(size.containerSize)
        .testTag("active_reward_card_icon"),
  )
}

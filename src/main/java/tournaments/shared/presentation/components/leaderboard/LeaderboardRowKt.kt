/*
 * Draws one leaderboard row with Jetpack Compose. The row is a fixed 64dp surface, clipped and
 * filled in the given shape. On the left it shows the position and the name with points; on the
 * right it shows an optional reward pill. LeaderboardRow builds the modifier chain and hands the
 * content to the three helper composables. The row's highlight flag is passed down to the position
 * and name text, where it picks their type style and color.
 */
package tournaments.shared.presentation.components.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.SmallPillStyle

@Composable
fun LeaderboardRow(row: TournamentLeaderboardRowUiModel, shape: Shape, modifier: Modifier) {
    val style = row.style
    val isHighlighted = row.isHighlighted
    // The background also takes the shape, so the fill matches the clipped outline.
    val backgroundModifier = modifier
        .height(64.dp)
        .clip(shape)
        .background(style.colors().background, shape)
    // Highlighted rows get an additional border in the row's shape
    val borderedModifier = if (isHighlighted) {
        backgroundModifier.then(Modifier.border(1.dp, KdsTheme.semanticsLocal.border.accent.strong, shape))
    } else {
        backgroundModifier
    }
    // Padding is added after the border, so the border follows the row's outer edge and the
    // padding only insets the content.
    Row(
        modifier = borderedModifier.padding(horizontal = KdsTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both this inner Row and the reward Box take weight 1f, so they split the width left
        // after padding and spacing into equal halves.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawPosition(row.position, isHighlighted, Modifier)
            // The name column takes weight 1f so it fills whatever the 36dp position box leaves in
            // the left half.
            drawNameAndPoints(row.username, row.points, row.isHighlighted, Modifier.weight(1f))
        }
        // The Box keeps its half of the width even when reward is null, so names keep the same
        // width whether or not a row has a reward.
        Box(modifier = Modifier.weight(1f).align(Alignment.CenterVertically)) {
            row.reward?.let { drawRewardPill(it, Modifier.wrapContentWidth()) }
        }
    }
}

@Composable
fun drawPosition(position: String, isHighlighted: Boolean, modifier: Modifier) {
    // The fixed 36dp width keeps names lined up across rows whatever the length of the position
    // text, and longer positions are ellipsized to one line.
    Box(modifier = modifier.width(36.dp), contentAlignment = Alignment.CenterStart) {
        val textStyle = KdsTheme.typography.body.emphasized
        val color = if (isHighlighted) KdsTheme.semanticsLocal.text.highlight else KdsTheme.semanticsLocal.text.neutral.muted
        Text(
            text = position,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle.copy(color = color)
        )
    }
}

@Composable
fun drawRewardPill(reward: RewardUiModel, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Copies the reward's icon, text, type and classification into a Standard pill with a
        // fixed height of 34, the small style and transparent colors.
        RewardPill(
            RewardPillUiModel.Standard(
                icon = reward.icon,
                height = 34,
                text = reward.text,
                textStyle = reward.type,
                icoBackground = reward.classification,
                false
            ),
            SmallPillStyle.INSTANCE,
            PillColors.TransparentPillColors.INSTANCE
        )
    }
}

@Composable
fun drawNameAndPoints(username: String, points: String, isHighlighted: Boolean, modifier: Modifier) {
    Column(modifier = modifier) {
        // A highlighted row gets emphasized text in the primary color, and any other row gets
        // regular text in the strong neutral color.
        val (textStyle, color) = if (isHighlighted) {
            KdsTheme.typography.body.emphasized to KdsTheme.semanticsLocal.text.primary
        } else {
            KdsTheme.typography.body.regular to KdsTheme.semanticsLocal.text.neutral.strong
        }
        Text(
            text = username,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        // Points keep the same emphasized, subtle style whatever the highlight state, and unlike
        // the username they are not limited to one line.
        Text(
            text = points,
            style = KdsTheme.typography.body.emphasized.copy(color = KdsTheme.semanticsLocal.text.neutral.subtle)
        )
    }
}

/*
 * Renders one tournament standings row: a surface-colored box holding a padded row with position,
 * points and reward columns. Position and points sit together in an inner row that shares the
 * width equally with the reward column. Each column puts a small bold secondary-colored label
 * above its value. When the value is blank or absent, the column shows the shared dash placeholder
 * instead. Only the reward column depends on time: its label changes once the active period is
 * classified as past by the supplied clock.
 */
@file:JvmName("TournamentStandingsRowKt")

package tournaments.shared.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.withDimens
import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillColors.TransparentPillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.SmallPillStyle
import com.selrinix.ui.ToastDimens
import tournaments.shared.presentation.helpers.rememberTournamentRelativeTime
import tournaments.shared.presentation.models.TournamentRelativeTime

/**
 * Single-line dash shown in place of any missing value. It uses the primary text color but a
 * larger type than the real values.
 */
@Composable
private fun showEmptyPlaceholder() {

    Text(
        text = "-",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.large.regular.copy(color = KdsTheme.colors.text.standard.primary)
    )

}

@Composable
private fun showPoints(modifier: Modifier, points: String) {

    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.sizes.small),
        modifier = modifier
    ) {

        Text(
            text = stringResource(R.string.sb_tournaments__points),
            style = KdsTheme.typography.small.bold.copy(color = KdsTheme.colors.text.standard.secondary)
        )

        // isNotBlank treats both empty and whitespace-only strings as missing, so both fall
        // through to the dash.
        if (points.isNotBlank()) {
            Text(
                text = points,
                modifier = Modifier.padding(vertical = KdsTheme.sizing.xsmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.medium.regular.copy(color = KdsTheme.colors.text.standard.primary)
            )
        } else {
            showEmptyPlaceholder()
        }

    }

}

@Composable
private fun showPosition(modifier: Modifier, position: String) {

    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.sizes.small),
        modifier = modifier
    ) {

        Text(
            text = stringResource(R.string.sb_tournaments__position),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.small.bold.copy(color = KdsTheme.colors.text.standard.secondary)
        )

        // Unlike points, the position value uses the highlight text color.
        if (position.isNotBlank()) {
            Text(
                text = position,
                modifier = Modifier.padding(vertical = KdsTheme.sizing.xsmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.medium.regular.copy(color = KdsTheme.colors.text.highlight)
            )
        } else {
            showEmptyPlaceholder()
        }

    }

}

@Composable
private fun showRewardColumn(
    reward: InlineRewardUiModel?,
    activePeriod: LongRange,
    currentTime: () -> Long,
    modifier: Modifier
) {

    // Classifies activePeriod against currentTime. Only the PAST result matters in this column.
    val time = rememberTournamentRelativeTime(activePeriod, currentTime)

    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.sizes.small),
        modifier = modifier
    ) {

        // Shows the won-reward label once the period is past. Any other relative time shows the
        // current-reward label.
        Text(
            text = stringResource(
                if (time == TournamentRelativeTime.PAST) {
                    R.string.sb_tournaments__won_reward
                } else {
                    R.string.sb_tournaments__current_reward
                }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.small.bold.copy(color = KdsTheme.colors.text.standard.secondary)
        )

        // A null reward yields the dash rather than an empty pill.
        if (reward != null) {
            // Only the icon and text come from the reward. The other pill arguments are constants,
            // so every row's pill looks alike apart from those two values.
            RewardPill(
                RewardPillUiModel.Standard(reward.icon, 50, reward.text, "", null, false),
                SmallPillStyle.INSTANCE,
                TransparentPillColors
            )
        } else {
            showEmptyPlaceholder()
        }

    }

}

/**
 * Public entry point for a row. Position and points arrive preformatted as strings. currentTime is
 * passed through untouched to the reward column's relative-time helper.
 */
@Composable
fun showStandingsRow(
    position: String,
    points: String,
    reward: InlineRewardUiModel?,
    activePeriod: LongRange,
    currentTime: () -> Long,
    modifier: Modifier = Modifier
) {

    // The caller's modifier is applied before the background, so any size or padding it sets also
    // bounds the colored area.
    Box(
        modifier = modifier.background(KdsTheme.colors.surface.primary),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.sizes.medium),
            modifier = Modifier
                .withDimens(ToastDimens)
                .padding(KdsTheme.sizes.medium)
        ) {
            // This inner row and the reward column both have weight 1f, so they split the space
            // left after spacing evenly. For example, 400 px leaves about 200 px per side.
            // Position and points then halve their side again, less their own spacing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.sizing.normal),
                modifier = Modifier.weight(1f)
            ) {
                showPosition(Modifier.weight(1f), position)
                showPoints(Modifier.weight(1f), points)
            }
            showRewardColumn(reward, activePeriod, currentTime, Modifier.weight(1f))
        }
    }

}

/*
 * Builds the header row above the leaderboard: a streak switch on the left, a rules link in the
 * middle, and two fixed-width column labels for the current and max streak on the right.
 * LeaderboardHeader places each piece in one Row, and RulesButton is the clickable link it uses
 * for the middle slot. The compact flag hides the switch and both labels with alpha 0 rather than
 * removing them, so their widths stay reserved and the rules link does not jump when the flag
 * flips. Both callbacks are passed straight through, and no state is kept here.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.AppUtils
import gr.valdelor.sportsbook.ui.composables.StreakSwitchItem

/**
 * Callers must supply the modifier; the 20dp top padding is added after whatever they pass.
 */
@Composable
fun LeaderboardHeader(
    campaignColor: String,
    checked: Boolean,
    compact: Boolean,
    switchOnClick: () -> Unit,
    navigateToRules: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(top = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In compact mode the switch and the streak labels are hidden but keep their space
        StreakSwitchItem(
            checked,
            stringResource(R.string.seri_switch_details),
            switchOnClick,
            Modifier.alpha(if (compact) 0f else 1f),
            Modifier.scale(0.7f, 0.7f),
        )
        // The 8dp by 1dp spacer gives only a horizontal gap; the 1dp height is too small to affect
        // the row's height.
        Spacer(Modifier.size(8.dp, 1.dp))
        // weight(1f) gives the rules link all the width left after the switch, the spacers and the
        // two 58dp labels.
        RulesButton(
            campaignColor,
            navigateToRules,
            Modifier
                .weight(1f)
                .padding(bottom = 1.dp),
        )
        // Only this spacer is dropped in compact mode, so the rules link gains 8dp and ends up
        // next to the invisible labels.
        if (!compact) {
            Spacer(Modifier.size(8.dp, 1.dp))
        }
        // The fixed 58dp width with centred text keeps the column the same size whatever the
        // translated label length.
        Text(
            stringResource(R.string.seri_leaderboard_current_streak),
            modifier =
                Modifier
                    .width(58.dp)
                    .alpha(if (compact) 0f else 1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2,
        )
        // Same 58dp fixed width as the current-streak label, so both columns get equal space.
        Text(
            stringResource(R.string.seri_leaderboard_max_streak),
            modifier =
                Modifier
                    .width(58.dp)
                    .alpha(if (compact) 0f else 1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2,
        )
    }
}

/**
 * The content is aligned to the End, so the icon and label sit at the right edge of the width the
 * caller gives. The 20dp icon circle minus 4dp padding on each side leaves 12dp for the glyph
 * itself.
 */
@Composable
fun RulesButton(
    campaignColor: String,
    navigateToRules: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier =
            modifier.clickable {
                // The whole row, including the empty space to the left of the icon, triggers
                // navigation.
                navigateToRules()
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Question icon on a circle filled with the campaign colour
        Image(
            painter = painterResource(id = R.drawable.ic_question_white),
            contentDescription = null,
            modifier =
                Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .background(Color(AppUtils.parseColor(campaignColor)), RectangleShape)
                    .padding(4.dp),
        )
        // The label is limited to one line with an ellipsis, so long text is cut off instead of
        // making the header taller.
        Text(
            stringResource(R.string.seri_leaderboard_rules),
            modifier = Modifier.padding(start = 6.dp),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Body2,
        )
    }
}

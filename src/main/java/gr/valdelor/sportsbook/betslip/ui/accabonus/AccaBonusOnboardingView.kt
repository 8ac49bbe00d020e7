/*
 * Draws the acca bonus ladder onboarding row: an offer icon, a title with an optional subtitle
 * beneath it, and an optional trailing info icon. The shouldDisplayFirstBonusLadderRule flag picks
 * the title wording. A null maxPercentage or onInfoClick drops the subtitle or the info icon
 * entirely.
 */
@file:JvmName("AccaBonusOnboardingView")

package gr.valdelor.sportsbook.betslip.ui.accabonus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun renderOnboarding(
    nextPercentage: String,
    maxPercentage: String?,
    onInfoClick: (() -> Unit)?,
    modifier: Modifier,
    shouldDisplayFirstBonusLadderRule: Boolean,
) {
    // The caller's modifier is always widened to full width, and the children are spaced by the
    // theme's small spacing.
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Tint is Unspecified, so the drawable keeps its own colours, and a null content
        // description leaves it out of accessibility output.
        Icon(
            painter = painterResource(id = R.drawable.ic_acca_bonus_offer),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.getTextSemantics().iconPadding),
            tint = Color.Unspecified,
        )
        // Weight 1 gives the text column all the width the icons leave over, so a long title
        // ellipsizes instead of pushing the info icon off the row.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.weight(1f),
        ) {
            // When the first-rule flag is set, nextPercentage is ignored; otherwise it is
            // formatted into the unlock string. A single line with ellipsis keeps the row one line
            // tall.
            Text(
                text = if (shouldDisplayFirstBonusLadderRule) stringResource(R.string.betslip___acca_bonus_ladder_promote_first)
                else stringResource(
                    id = R.string.betslip___acca_bonus_ladder_next_percentage_unlock,
                    nextPercentage,
                ),
                style = KdsTheme.getSemanticsLocalB().title,
                color = KdsTheme.getColorScheme().getText().primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("betslip_acca_ladder_onboarding_title"),
            )
            // The subtitle appears only when a maximum percentage is given, and that value is
            // formatted into its own string.
            maxPercentage?.let {
                Text(
                    text = stringResource(
                        id = R.string.betslip___acca_bonus_ladder_next_percentage_unlock_max_percentage,
                        it,
                    ),
                    style = KdsTheme.getSemanticsLocalB().typography.subtitle,
                    color = KdsTheme.getColorScheme().getText().subtle.secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("betslip_acca_ladder_onboarding_subtitle"),
                )
            }
        }
        // A null callback draws no icon at all rather than an inert one, and the 18 dp icon itself
        // is the click target.
        onInfoClick?.let {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable(onClick = it),
                tint = KdsTheme.getColorScheme().getIcon().neutral.secondary,
            )
        }
    }
}

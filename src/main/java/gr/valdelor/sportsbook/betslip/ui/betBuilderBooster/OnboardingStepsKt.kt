/*
 * Draws the booster onboarding checklist as two steps side by side: an odds step and a total odds
 * step. Both are drawn by OnboardingStepRow, where one isDone flag chooses the icon, text colour,
 * text style and tint together. Completion comes from the BetBuilderBoosterOnboardingSteps flags.
 * The odds arrive as ready-made strings and go straight into string resources.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.views.betslipLeg.BetBuilderBoosterOnboardingSteps

@Composable
fun OnboardingStepRow(
    text: String,
    isDone: Boolean,
) {
    // A done step shows a filled checkmark, and a pending step shows a filled minus.
    val icon =
        if (isDone) {
            R.drawable.ic_checkmark_fill
        } else {
            R.drawable.ic_minus_fill
        }
    // Done steps use the positive text colour, and pending steps use the subtle secondary colour.
    val textColor =
        if (isDone) {
            KdsTheme.colors.text.positive
        } else {
            KdsTheme.colors.text.subtle.secondary
        }
    // Emphasized body text marks a done step, and regular body text marks a pending one.
    val textStyle =
        if (isDone) {
            KdsTheme.typography.body.emphasized
        } else {
            KdsTheme.typography.body.regular
        }
    val iconTint =
        if (isDone) {
            KdsTheme.colors.icon.positive.primary
        } else {
            KdsTheme.colors.icon.neutral.muted
        }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription treats the icon as decorative, so accessibility services read
        // only the step text.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = iconTint,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = KdsTheme.spacing.iconGap),
            color = textColor,
            style = textStyle,
        )
    }
}

@Composable
fun OnboardingStepsList(
    onboardingSteps: BetBuilderBoosterOnboardingSteps,
    minOdds: String,
    totalOdds: String,
    modifier: Modifier = Modifier,
) {
    // The two steps form one vertically centred Row, separated by the theme's stepGap.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // minOdds fills the format argument of the odds string resource as given, with no further
        // formatting here.
        OnboardingStepRow(
            text = stringResource(R.string.bet_builder___booster_onboarding_odds, minOdds),
            isDone = onboardingSteps.oddsStepCompleted,
        )
        Spacer(Modifier.size(KdsTheme.spacing.stepGap))
        OnboardingStepRow(
            text = stringResource(R.string.bet_builder___booster_onboarding_total_odds, totalOdds),
            isDone = onboardingSteps.totalOddsStepCompleted,
        )
    }
}

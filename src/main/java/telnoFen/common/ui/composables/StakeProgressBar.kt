/*
 * Draws a settlement-stage stake progress card: a milestone connector on the left and, beside it,
 * a column with the staked amount against its target, a gradient fill bar and a settlement note.
 * Everything shown is read from one StakeOfferProgressState.Settlement value, and the composable
 * only maps its fields to layout. The JvmName annotation fixes the Java class name generated for
 * this file's top-level functions.
 */
@file:JvmName("StakeProgressBar")

package telnoFen.common.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.progressbar.Connector
import com.selrinix.rewards.common.ui.progressbar.ProgressBarFill
import telnoFen.common.domain.model.StakeOfferProgressState

/* ── Stake progress bar ───────────────────── */

@Composable
fun StakeProgress(
    progress: StakeOfferProgressState.Settlement,
    modifier: Modifier,
) {
    // The milestone state supplies the connector's top and bottom step sizes and its status.
    val mp = progress.verticalMilestoneState
    // The background holds colour resource ids for the start and end of the bar's gradient, which
    // colorResource resolves further down.
    val bg = progress.background

    // Padding is applied after the background, so the card colour and rounded corners cover the
    // padded area and the content sits inset within it.
    Box(
        modifier = modifier
            .background(
                KdsTheme.colorScheme.surface.card.base.color,
                RoundedCornerShape(KdsTheme.cornerRadius.large),
            )
            .padding(KdsTheme.spacing.large),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The connector sits first in a row that is centred vertically, so it lines up with
            // the middle of the taller text column beside it.
            Connector(mp.topStepSize, mp.bottomStepSize, mp.stepStatus, null)
            Spacer(Modifier.width(KdsTheme.spacing.small))
            Column {
                // "Staked" label and value row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        stringResource(R.string.stake_offer___progress_staked),
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        style = KdsTheme.typography.body.regular,
                    )
                    // The weighted spacer takes all the leftover width and pushes the value, slash
                    // and target to the right edge; for a current value of "20" and a target of
                    // "50", the row reads the label, a gap, then "20/50".
                    Spacer(Modifier.weight(1f))
                    // The current value uses a heading style, which is larger than the strong body
                    // text of the slash and target, and the row's bottom alignment keeps all these
                    // texts on a shared bottom edge.
                    Text(
                        progress.currentValue,
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        style = KdsTheme.textSemantics.heading.strong,
                    )
                    Text(
                        "/",
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        style = KdsTheme.typography.body.strong,
                    )
                    Text(
                        progress.targetValue,
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        style = KdsTheme.typography.body.strong,
                    )
                }
                // The fill bar below takes progressPercent unchanged and paints its filled part
                // with a horizontal gradient from the start colour to the end colour.
                Spacer(Modifier.height(KdsTheme.spacing.medium))

                // Progress bar track
                ProgressBarFill(
                    progressFilledPercent = progress.progressPercent,
                    gradient = Brush.horizontalGradient(
                        listOf(colorResource(bg.colorStart), colorResource(bg.colorEnd)),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(Modifier.height(KdsTheme.spacing.large))
                // A fixed settlement message follows the bar, and the mediumLarge spacer after it
                // adds extra space at the bottom of the column.
                Text(
                    stringResource(R.string.sb_missions___progress_bets_settlement),
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    style = KdsTheme.typography.body.regular,
                )
                Spacer(Modifier.height(KdsTheme.spacing.mediumLarge))
            }
        }
    }
}

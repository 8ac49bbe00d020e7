/*
 * Draws a rounded card for a Placement progress state: a caption row with the current value, a
 * slash and the target value pushed to the right edge, then a full-width bar filled to the state's
 * percentage with a horizontal gradient. All numbers and gradient colours come from the Placement
 * model. Colours, radius, spacing and text styles come from KdsTheme. Tags from
 * PlacementProgressSectionTestIds mark the card, both value texts and the bar so UI tests can find
 * them.
 */
@file:JvmName("PlacementProgressSectionKt")

package telnoFen.common.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.progressbar.ProgressBarFill
import com.selrinix.ui.utils.getColor
import telnoFen.common.domain.model.StakeOfferProgressState

@Composable
internal fun PlacementProgressSection(
    progress: StakeOfferProgressState.Placement,
    modifier: Modifier
) {
    // Background is applied before padding, so the coloured rounded shape covers the whole card
    // while the content is inset by contentPadding; swapping them would leave the padding
    // uncoloured.
    Column(
        modifier = modifier
            .background(
                color = KdsTheme.colors.surface.container.primary.color,
                shape = RoundedCornerShape(KdsTheme.radius.medium)
            )
            .padding(KdsTheme.semantics.contentPadding)
            .testTag(PlacementProgressSectionTestIds.SECTION.value),
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.sb_missions___progress_bet_stake_text),
                color = KdsTheme.colors.text.subtle.color,
                style = KdsTheme.typography.body.regular
            )
            // The weighted spacer takes all the width left in the row, which pushes the three
            // value texts to its right end.
            Spacer(modifier = Modifier.weight(1f))
            // The current value uses the heading style, so it stands out from the slash and the
            // target, which share the body bold style.
            Text(
                text = progress.currentValue,
                modifier = Modifier.testTag(PlacementProgressSectionTestIds.CURRENT_VALUE.value),
                color = KdsTheme.colors.text.subtle.color,
                style = KdsTheme.typography.heading.bold
            )
            Text(
                text = "/",
                color = KdsTheme.colors.text.subtle.color,
                style = KdsTheme.typography.body.bold
            )
            Text(
                text = progress.targetValue,
                modifier = Modifier.testTag(PlacementProgressSectionTestIds.TARGET_VALUE.value),
                color = KdsTheme.colors.text.subtle.color,
                style = KdsTheme.typography.body.bold
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.semantics.itemSpacing))
        // The gradient runs from colorStart on the left to colorEnd on the right, with each colour
        // resolved through getColor.
        ProgressBarFill(
            progress = progress.percentage,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(PlacementProgressSectionTestIds.PROGRESS_BAR.value),
            brush = Brush.horizontalGradient(
                listOf(
                    progress.gradientBackground.colorStart.getColor(),
                    progress.gradientBackground.colorEnd.getColor()
                )
            )
        )
    }
}

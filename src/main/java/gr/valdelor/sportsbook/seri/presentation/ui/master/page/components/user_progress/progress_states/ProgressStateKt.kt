/*
 * Draws a user's progress block in three parts: a header row with title, score and series
 * progress; a reward section shown only when achieved is true; and a full-width outlined button.
 * The composable keeps no state of its own. Everything comes from its parameters, and the two
 * lambdas pass clicks back to the caller. The reward row sends nextReward to rewardPopUp, and the
 * winners button calls navigateToWinners.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClick
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.SeriesProgress
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItem

@Composable
fun ProgressState(
    modifier: Modifier,
    title: String,
    score: String,
    rewardLabel: String,
    achieved: Boolean,
    color: Color,
    rewardsHelper: RewardsHelper,
    nextReward: RewardModel?,
    passedSeries: Int,
    totalSeries: Int,
    buttonText: String,
    totalParticipants: Int,
    numberOfWinners: Int,
    navigateToWinners: () -> Unit,
    rewardPopUp: (RewardModel) -> Unit
) {
    // The Column centres its children on both axes inside whatever size the caller's modifier
    // gives it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            // The 2.dp top padding matches the padding on SeriesProgress below, so the title and
            // the progress line up against the score text, which has no top padding.
            Text(
                text = title,
                modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                color = KdsTheme.colors.text.secondary.base,
                style = TextStyles.titleText
            )
            // weight(1f) gives the score all the width the title and SeriesProgress leave unused,
            // which pushes SeriesProgress to the row's end edge.
            Text(
                text = score,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = color,
                style = TextStyles.scoreText
            )
            SeriesProgress(
                Modifier.padding(top = 2.dp),
                passedSeries,
                totalSeries,
                totalParticipants,
                numberOfWinners
            )
        }
        // Reward label with info icon, followed by the next reward when there is one
        if (achieved) {
            // The whole row, label and icon together, is the click target. When nextReward is null
            // the row is still shown, but a click does nothing.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .bounceClick(onClick = { nextReward?.let(rewardPopUp) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = rewardLabel,
                    color = KdsTheme.colors.text.secondary.base,
                    textAlign = TextAlign.Start,
                    style = TextStyles.rewardLabelText
                )
                // contentDescription is null, so accessibility services skip the icon as
                // decorative. The label text carries the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_info_fill_vector),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(KdsTheme.colors.icons().neutral.subtle)
                )
            }
            // The reward item appears only when achieved is true and nextReward is not null. It
            // gets a fixed 72.dp dimension and its own name and value text styles.
            nextReward?.let {
                SmallHorizontalRewardItem(
                    Modifier.padding(top = 8.dp),
                    it,
                    rewardsHelper,
                    72.dp,
                    TextStyles.rewardNameText,
                    TextStyles.rewardValueText
                )
            }
        }
        // The button appears whatever the value of achieved. Its transparent container and 1.dp
        // outline border give it an outlined look.
        Button(
            onClick = navigateToWinners,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, KdsTheme.colors.borders.button.outline)
        ) {
            Text(text = buttonText)
        }
    }
}

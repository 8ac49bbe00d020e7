/*
 * Renders one reward as a rounded card, with a 70.dp image on the left and a text column beside
 * it. The main line comes from RewardsHelper, and an optional secondary line comes from the
 * model's ticket message. Both the image content and the text are derived from the RewardModel
 * passed in.
 */
@file:JvmName("RewardItemKt")

package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

@Composable
fun RewardItem(modifier: Modifier, rewardModel: RewardModel, rewardsHelper: RewardsHelper) {
    with(KdsTheme.colorScheme) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = semantic().card.neutral.background
        ) {
            Row(
                modifier = Modifier
                    .padding(14.dp)
                    .fillMaxWidth()
            ) {
                // Passes the model's image set and its ticket state to RewardImage. The image is
                // fixed at 70.dp and centered vertically in the row.
                RewardImage(
                    modifier = Modifier
                        .size(70.dp)
                        .align(alignment = Alignment.CenterVertically),
                    images = rewardModel.rewardImages,
                    imageType = rewardModel.ticketState,
                )

                // This is the row's only weighted child, so it takes all the width left after the
                // 70.dp image. The 2.5f value would matter only against other weighted siblings.
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .weight(2.5f)
                ) {
                    // When the helper returns null for this reward, orEmpty turns it into an empty
                    // string, so the Text still renders with no content.
                    Text(
                        text = rewardsHelper.getRewardText(rewardModel).orEmpty(),
                        style = KdsTheme.typography.kds_title1,
                        color = semantic().card.neutral.text,
                    )

                    Spacer(modifier = Modifier)

                    // A null ticket message adds no secondary line, and the column then holds only
                    // the main text.
                    rewardModel.ticketMessage?.let {
                        Text(
                            text = it,
                            style = KdsTheme.typography.kds_body2,
                            color = semantic().card.neutral.textSecondary
                        )
                    }
                }
            }
        }
    }
}

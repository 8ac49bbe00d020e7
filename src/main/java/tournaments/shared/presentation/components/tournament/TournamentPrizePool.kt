/*
 * Shows a tournament's prize pool as a column. The column holds a localized prize pool label in
 * the small body style with the subtle primary text colour, then a small themed gap, then the
 * reward drawn as a pill. The reward model's icon, text, type and classification are copied into a
 * standard pill model, and nothing else from it is read.
 */
package tournaments.shared.presentation.components.tournament

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.rewards.common.ui.rewardPill.MediumRewardPillSize
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel

@Composable
internal fun PrizePool(
    reward: RewardUiModel,
    modifier: Modifier,
) {
    // The modifier has no default, so every caller decides the column's size and placement.
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.sb_tournaments__prize_pool),
            style =
                KdsTheme.getSemanticsLocalB().body.small.copy(
                    color = KdsTheme.getColorScheme().getText().subtle.primary,
                ),
        )
        // The gap comes from the theme's small spacing token rather than a fixed dp value.
        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().spacingSmall))
        // The reward is shown on a transparent medium pill.
        RewardPill(
            uiModel =
                RewardPillUiModel.Standard(
                    rewardIcon = reward.icon,
                    rewardText = reward.text,
                    rewardType = reward.type,
                    rewardClassification = reward.classification,
                ),
            size = MediumRewardPillSize.INSTANCE,
            theme = PillColors.TransparentPillColors.INSTANCE,
        )
    }
}

/*
 * Lays out a rewards block as a column with a title, a fixed gap and a wrapping row of reward
 * pills, one pill per entry of the StakeOfferRewards list, in list order. Callers can swap the
 * title text through titleRes. Test tags on the title, the container and each pill let UI tests
 * find every part.
 */
package telnoFen.common.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import casino.viewModels.missions.details.CasinoMissionTestIds
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.MediumRewardPillSize
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import common.models.rewards.presentation.offers.SectionTitle
import telnoFen.common.domain.model.StakeOfferRewards

/**
 * Renders the rewards section: a title followed by wrapping reward pills.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RewardsSection(
    data: StakeOfferRewards,
    modifier: Modifier = Modifier,
    titleRes: Int = R.string.stake_offer___rewards_section_title,
) {
    // The caller's modifier goes only on the outer Column, and the inner elements start from a
    // fresh Modifier, so caller padding or size is not applied to them again.
    Column(modifier = modifier) {
        SectionTitle(
            text = stringResource(titleRes),
            modifier = Modifier.testTag(CasinoMissionTestIds.REWARDS_SECTION_TITLE.value),
        )
        Spacer(Modifier.height(KdsTheme.spacing.medium))
        // FlowRow moves pills onto a new line when the width runs out, with the same medium gap
        // between pills and between lines; with an empty rewards list the title still shows above
        // an empty row.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RewardsSectionTestIds.CONTAINER.value),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        ) {
            // Each pill is an enabled Standard model with the medium size and KDS colours, so only
            // the text, type and icon differ between rewards.
            data.rewards.forEach { reward ->
                RewardPill(
                    RewardPillUiModel.Standard(
                        rewardText = reward.text,
                        rewardType = reward.typeText,
                        rewardIcon = reward.rewardIcon,
                        enabled = true,
                    ),
                    size = MediumRewardPillSize.INSTANCE,
                    theme = PillColors.KdsPillColors.INSTANCE,
                    modifier = Modifier.testTag(RewardsSectionTestIds.TITLE.value),
                )
            }
        }
    }
}

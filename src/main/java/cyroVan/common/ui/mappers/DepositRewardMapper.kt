/*
 * Turns deposit tiers into displayable reward bundles. Each tier takes the rewards whose ids it
 * lists and gets a title from its min and max deposit. It then hands those rewards and the stage
 * state to the injected rewards mapper. Tiers whose mapped reward list comes out empty are
 * dropped.
 */
package cyroVan.common.ui.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import common.helpers.CurrencyFormatter
import cyroVan.common.data.Tiers
import cyroVan.common.data.CyroVanRewardDto
import cyroVan.common.ui.models.DepositType
import cyroVan.common.ui.models.CyroVanRewardBundleUiModel
import cyroVan.common.ui.models.CyroVanStepState

class DepositRewardMapper(
    private val rewardListUiModelMapper: CyroVanRewardsMapper,
) {

    /**
     * A null tiers list gives an empty result, and a tier with null rewardIds matches no rewards.
     */
    fun toRewardBundles(
        tiers: List<Tiers>?,
        rewards: List<CyroVanRewardDto>,
        depositType: DepositType,
        stageState: CyroVanStepState,
    ): List<CyroVanRewardBundleUiModel> = tiers?.map { tier ->
        val selectedRewards = rewards.filter { reward ->
            tier.rewardIds?.contains(reward.id) == true
        }
        // The range is only shown when the tier holds the first selected reward
        val rewardTiers = listOf(tier)
        // rewardTiers holds only the current tier, so this yields that tier when there is a first
        // selected reward whose id it lists, and null when nothing was selected.
        val rewardTier = rewardTiers?.firstOrNull { tier ->
            selectedRewards.firstOrNull()?.id?.let { rewardId -> tier.rewardIds?.contains(rewardId) } ?: false
        }
        val minValue = rewardTier?.min
        val maxValue = rewardTier?.max

        val title = when {
            // Both bounds present gives range text: min 10 and max 100 pass "10" and "100" through
            // CurrencyFormatter.
            minValue != null && maxValue != null -> UiText.ResourceText(
                resId = R.string.welcome_offer___deposit_range,
                args = *arrayOf(
                    CurrencyFormatter.formatAmountDefault(minValue.toString()),
                    CurrencyFormatter.formatAmountDefault(maxValue.toString())
                )
            )

            // Only a minimum gives "from" text; a max without a min falls to the empty title.
            minValue != null && maxValue == null -> UiText.ResourceText(
                resId = R.string.welcome_offer___deposit_from,
                args = *arrayOf(
                    CurrencyFormatter.formatAmountDefault(minValue.toString())
                )
            )

            else -> UiText.EmptyText.EMPTY
        }
        CyroVanRewardBundleUiModel(
            title = title,
            reward = rewardListUiModelMapper.mapRewards(
                    data = selectedRewards,
                    stageState = stageState,
            ).rewards,
            depositType = depositType,
        )
    }?.filter { cyroVanRewardBundleUiModel ->
        cyroVanRewardBundleUiModel.reward.isNotEmpty()
    } ?: emptyList()
}

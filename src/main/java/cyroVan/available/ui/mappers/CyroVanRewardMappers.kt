/*
 * Holds three reward-related mappers as one value so they travel together, for example into
 * CyroVanBundleMappers.
 */
package cyroVan.available.ui.mappers

import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper
import cyroVan.common.ui.mappers.CyroVanRewardsMapper

class CyroVanRewardMappers(
    val rewardListUiModelMapper: CyroVanRewardsMapper,
    val megaOddsFormatter: MegaOddsFormatter,
    val rewardPillUiModelMapper: RewardPillMapper,
)

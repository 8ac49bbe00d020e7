/*
 * Groups the mappers for the available bundle screen into one holder passed through the
 * constructor. It has no logic.
 */
package cyroVan.available.ui.mappers

import common.mappers.rewards.presentation.RewardsTermsMapper
import cyroVan.common.ui.mappers.DepositRewardMapper
import cyroVan.common.ui.mappers.CyroVanBundleUiMapper
import cyroVan.common.ui.mappers.CyroVanTimeMapper

/**
 * Only the three val parameters become readable properties. The overview-item and stages mappers
 * are accepted but not kept.
 */
class CyroVanBundleMappers(
    val cyroVanBannerMapper: CyroVanTimeMapper,
    cyroVanOverviewBundleItemMapper: CyroVanRewardMappers,
    cyroVanStagesUiModelMapper: DepositRewardMapper,
    val cyroVanBundleDetailsUiModelMapper: CyroVanBundleUiMapper,
    val rewardsTermsUiModelMapper: RewardsTermsMapper,
)

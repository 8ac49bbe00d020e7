/*
 * Groups three mapper dependencies into one object so they can be passed together as a single
 * constructor argument.
 */
package cyroVan.participating.ui.mappers

import common.mappers.rewards.presentation.RewardsTermsMapper
import cyroVan.common.ui.mappers.CyroVanBundleUiMapper
import cyroVan.common.ui.mappers.CyroVanTimeMapper

class ParticipatingCyroVanMappers(
    val cyroVanBundleDetailsUiModelMapper: CyroVanBundleUiMapper,
    val cyroVanBannerMapper: CyroVanTimeMapper,
    val rewardsTermsUiModelMapper: RewardsTermsMapper,
)

/*
 * Immutable display data for the participating screen: bundle stages, a banner, a deposit link
 * string and rewards terms.
 */
package cyroVan.participating.ui.models

import common.models.rewards.presentation.RewardsTermsUiModel
import cyroVan.common.ui.models.CyroVanBanner
import cyroVan.common.ui.models.CyroVanBundleUiModel

data class ParticipatingCyroVanUiModel(
    val stages: CyroVanBundleUiModel,
    val cyroVanBanner: CyroVanBanner,
    val depositUrl: String,
    val terms: RewardsTermsUiModel,
)

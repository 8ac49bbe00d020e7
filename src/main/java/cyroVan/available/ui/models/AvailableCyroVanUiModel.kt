/*
 * Holds the data for the available offer screen: banner, bundles, deposit link, terms, and whether
 * the offer can be redeemed.
 */
package cyroVan.available.ui.models

import common.models.rewards.presentation.RewardsTermsUiModel
import cyroVan.common.ui.models.CyroVanBanner

data class AvailableCyroVanUiModel(
    val banner: CyroVanBanner,
    val bundles: CyroVanBundles,
    val depositUrl: String,
    val term: RewardsTermsUiModel,
    val isRedeemable: Boolean,
) {
    /**
     * Builds an empty model that cannot be redeemed: no bundles, a blank deposit URL, and a
     * default banner and terms.
     */
    constructor() : this(
        banner = CyroVanBanner(),
        bundles = CyroVanBundles(emptyList()),
        depositUrl = "",
        term = RewardsTermsUiModel(),
        isRedeemable = false,
    )
}

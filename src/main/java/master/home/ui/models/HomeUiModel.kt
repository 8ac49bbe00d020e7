/*
 * Gathers the home view's data: background and logo images, tabs, terms and campaign cards split
 * into four lists (available, pending settlement, upcoming, past). This model only holds the
 * lists, so which list a card lands in is decided by the code that builds it.
 */
package master.home.ui.models

import com.selrinix.ui.tabs.model.OfferTabsUiModel

import common.composables.terms.model.OfferHtmlTermsUiModel

data class HomeUiModel(
    val backgroundImageUrl: String,
    val logoUrl: String,
    val tabs: OfferTabsUiModel,
    val availableCampaigns: List<CampaignCardUiModel>,
    val pendingSettlementCampaigns: List<CampaignCardUiModel>,
    val upcomingCampaigns: List<CampaignCardUiModel>,
    val pastCampaigns: List<CampaignCardUiModel>,
    val terms: OfferHtmlTermsUiModel,
) {
    /**
     * Builds an empty model with blank URLs, default tabs, four empty campaign lists and terms
     * with empty text.
     */
    constructor() : this(
        backgroundImageUrl = "",
        logoUrl = "",
        tabs = OfferTabsUiModel(),
        availableCampaigns = emptyList(),
        pendingSettlementCampaigns = emptyList(),
        upcomingCampaigns = emptyList(),
        pastCampaigns = emptyList(),
        terms = OfferHtmlTermsUiModel("", false)
    )

    override fun toString(): String =
        "MasterV2HomeUiModel(backgroundImageUrl=$backgroundImageUrl, logoUrl=$logoUrl, tabs=$tabs, " +
            "availableCampaigns=$availableCampaigns, pendingSettlementCampaigns=$pendingSettlementCampaigns, " +
            "upcomingCampaigns=$upcomingCampaigns, pastCampaigns=$pastCampaigns, terms=$terms)"
}

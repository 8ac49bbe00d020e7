/*
 * Converts stake offer card models and static offer info into StakeOfferAnalyticsModel values for
 * tracking. Card models derive product type and offer label from their panel through
 * fromPanelType, while static info fixes them to SPORTS or CASINO. Domain always comes from
 * AppUtils.getProduct().
 */
package telnoFen.common.analytics

import common.helpers.AppUtils
import telnoFen.casino.domain.model.CasinoStakeOfferStaticInfo
import telnoFen.common.analytics.StakeOfferAnalytics.AnalyticsStakeOffersType
import telnoFen.common.domain.model.StakeOfferCardModel
import telnoFen.sportsbook.domain.model.SportsStakeOfferStaticInfo

/**
 * A single card joins each reward's desc, whereas the list and static-info variants join label.
 */
fun StakeOfferCardModel.toAnalyticsModel(): StakeOfferAnalyticsModel {
    val type = AnalyticsStakeOffersType.fromPanelType(this.panelData.panel)

    return StakeOfferAnalyticsModel(
        offerName =  title,
        rewards = rewards.joinToString(separator = ",") { it.desc },
        domain = AppUtils.getProduct(),
        productType = type.productType,
        offerLabel = type.offerLabel,
    )
}

/**
 * Every field is a comma-joined list in card order, and each card's rewards are comma-joined too,
 * so reward boundaries between cards are lost. Example: cards A with rewards x,y and B with z give
 * offerName "A,B" and rewards "x,y,z". An empty list gives empty strings.
 */
fun List<StakeOfferCardModel>.toAnalyticsModel() = StakeOfferAnalyticsModel(
    offerName =  this.joinToString(separator = ",") { it.title },
    rewards = this.joinToString(separator = ",") { data -> data.rewards.joinToString(separator = ",") { it.label } },
    domain = AppUtils.getProduct(),
    productType = this.joinToString(separator = ",") { AnalyticsStakeOffersType.fromPanelType(it.panelData.panel).productType },
    offerLabel = this.joinToString(separator = ",") { AnalyticsStakeOffersType.fromPanelType(it.panelData.panel).offerLabel },
)

/**
 * playUrl may be null; putOfferModel then leaves the redirection key out.
 */
fun SportsStakeOfferStaticInfo.toAnalyticsModel(playUrl: String?) = StakeOfferAnalyticsModel(
    offerName =  this.banner.title,
    rewards = rewards.items.joinToString(separator = ",") { it.label },
    domain = AppUtils.getProduct(),
    productType = AnalyticsStakeOffersType.SPORTS.productType,
    offerLabel = AnalyticsStakeOffersType.SPORTS.offerLabel,
    playUrl = playUrl
)

fun CasinoStakeOfferStaticInfo.toAnalyticsModel(playUrl: String?) = StakeOfferAnalyticsModel(
    offerName =  this.banner.title,
    rewards = rewards.items.joinToString(separator = ",") { it.label },
    domain = AppUtils.getProduct(),
    productType = AnalyticsStakeOffersType.CASINO.productType,
    offerLabel = AnalyticsStakeOffersType.CASINO.offerLabel,
    playUrl = playUrl,
)

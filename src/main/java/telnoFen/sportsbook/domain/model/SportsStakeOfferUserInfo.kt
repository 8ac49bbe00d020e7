/*
 * Holds the per-user parts of the offer: the banner badge, progress, bets, footer and withdraw
 * button visibility.
 */
package telnoFen.sportsbook.domain.model

import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferProgressState

data class SportsStakeOfferUserInfo(
    val bannerExtraContent: StakeOfferBadge = StakeOfferBadge.Timer(),
    val progress: StakeOfferProgressState = StakeOfferProgressState.None,
    val bets: SportsStakeOfferBets = SportsStakeOfferBets(),
    val footer: StakeOfferFooter = StakeOfferFooter(),
    val withdrawButtonVisible: Boolean = false,
)

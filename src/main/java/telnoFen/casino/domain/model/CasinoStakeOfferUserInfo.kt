package telnoFen.casino.domain.model

import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferProgressState

/**
 * Defaults give a timer badge, no progress bar, a default footer and a hidden withdraw button.
 */
data class CasinoStakeOfferUserInfo(
    val bannerExtraContent: StakeOfferBadge = StakeOfferBadge.Timer(),
    val progress: StakeOfferProgressState = StakeOfferProgressState.None,
    val footer: StakeOfferFooter = StakeOfferFooter(),
    val withdrawButtonVisible: Boolean = false,
)

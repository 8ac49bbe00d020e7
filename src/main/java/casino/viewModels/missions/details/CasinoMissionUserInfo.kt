/*
 * Per-user part of the mission details: banner badge, progress state and footer. Its defaults are
 * a Timer badge, None progress and a default footer, which let MissionDetailsState build one with
 * no arguments before any data arrives.
 */
package casino.viewModels.missions.details

import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferProgressState

data class CasinoMissionUserInfo(
    val bannerExtraContent: StakeOfferBadge = StakeOfferBadge.Timer(),
    val progress: StakeOfferProgressState = StakeOfferProgressState.None,
    val footer: StakeOfferFooter = StakeOfferFooter()
)

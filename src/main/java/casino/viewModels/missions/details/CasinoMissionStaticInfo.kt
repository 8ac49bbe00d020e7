/*
 * Groups the mission-detail sections kept apart from CasinoMissionUserInfo inside
 * CasinoMissionUiModel: header, banner, rewards, rules, participating events, terms, sharing and
 * timestamps.
 */
package casino.viewModels.missions.details

import telnoFen.common.domain.model.StakeOfferRewards

data class CasinoMissionStaticInfo(
    val header: MissionHeaderUiModel,
    val banner: MissionBanner,
    val rewards: StakeOfferRewards,
    val rules: CasinoMissionRules,
    val participatingEvents: OfferParticipatingEvents,
    val terms: MissionTermsModel,
    val shareModel: MissionShareModel,
    val timestamps: MissionTimestamps
)

/*
 * Bundles the sections a sportsbook mission screen shows into one immutable value; every field has
 * a default, so an empty model can be built and then filled with copy.
 */
package gr.valdelor.sportsbook.models.missions.ui

import casino.viewModels.missions.details.MissionShareModel

data class SbMissionUiModel(
    val banner: SbMissionBanner = SbMissionBanner(),
    val rewards: List<SbMissionReward> = emptyList(),
    val chainedMission: ChainedMission? = null,
    val progress: SbMissionProgressUiModel = SbMissionProgressUiModel(),
    val howToPlay: SbMissionHowToPlay = SbMissionHowToPlay(),
    val terms: MissionTerms = MissionTerms(),
    val footerUiState: FooterUiState = FooterUiState(),
    val type: MissionType = MissionType.SETTLEMENT,
    val shareModel: MissionShareModel = MissionShareModel()
)

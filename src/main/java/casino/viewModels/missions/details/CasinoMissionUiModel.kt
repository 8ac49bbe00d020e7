/*
 * Full mission-details model that MissionDetailsState holds, split into user info and static info.
 */
package casino.viewModels.missions.details

data class CasinoMissionUiModel(
    val userInfo: CasinoMissionUserInfo,
    val staticInfo: CasinoMissionStaticInfo
)

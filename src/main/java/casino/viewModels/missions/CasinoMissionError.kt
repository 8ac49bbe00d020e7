/*
 * Visibility flag and mission error content, hidden by default.
 */
package casino.viewModels.missions

data class CasinoMissionError(
    val show: Boolean = false,
    val errorModel: MissionErrorModel = MissionErrorModel()
)

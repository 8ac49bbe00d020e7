/*
 * Turns the missions screen payload, which Gson decodes from short JSON keys, into UI models. The
 * header and all five lists may be absent. Each getter puts an empty list or a default header in
 * their place, so callers never get null. The three mission lists share one helper that marks each
 * item's position. History entries turn their millisecond opt-in times into Date objects.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MissionsFragmentDto(
    @SerializedName("hdt")
    private val _header: MissionFragmentHeaderDto?,

    @SerializedName("avm")
    private val availableMissions: List<NewMissionDto>?,

    @SerializedName("pam")
    private val inProgressMissions: List<NewMissionDto>?,

    @SerializedName("upm")
    private val upcomingMissions: List<NewMissionDto>?,

    @SerializedName("him")
    private val historyMissions: List<MissionHistoryDto>?
) {

    /**
     * Builds a model for each item, flagging the first and last so each model knows its place in
     * the list. A single-item list gets both flags set to true, and for a three-item list only the
     * middle item gets neither flag.
     */
    private fun getMissionsListFor(list: List<NewMissionDto>?): List<MissionModel> {
        val missions = arrayListOf<MissionModel>()

        if (list == null) return emptyList()

        for (i in list.indices) {
            val isFirst = i == 0
            val isLast = (i == list.size - 1)
            missions.add(MissionModel.parseMissionDto(list[i], isFirst, isLast))
        }

        return missions
    }

    fun getAvailableMissions(): List<MissionModel> = getMissionsListFor(availableMissions)

    fun getHeader(): MissionFragmentHeaderDto = _header ?: MissionFragmentHeaderDto()

    fun getHistoryMissions(): List<MissionHistoryModel> {
        val historyMissionModels = arrayListOf<MissionHistoryModel>()

        if (historyMissions == null) return emptyList()

        for (i in historyMissions.indices) {
            // Each entry gets a fresh Calendar whose instant is set from the epoch-millisecond
            // opt-in time. Its Date therefore holds that exact instant, whatever the default time
            // zone is.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = historyMissions[i].optinDate
            historyMissionModels.add(
                    MissionHistoryModel(
                        missionId = historyMissions[i].missionId,
                        name = historyMissions[i].name,
                        optinDate = calendar.time,
                        status = historyMissions[i].status
                    )
            )
        }

        return historyMissionModels
    }

    fun getInProgressMissions(): List<MissionModel>  = getMissionsListFor(inProgressMissions)

    fun getUpcomingMissions(): List<MissionModel> = getMissionsListFor(upcomingMissions)
}

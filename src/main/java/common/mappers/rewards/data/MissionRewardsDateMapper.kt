package common.mappers.rewards.data

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.base.Converter2
import com.selrinix.sportsbook.network.model.SbMissionRewardDto
import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper

/**
 * Adapts mission rewards to the Converter2 interface and hands the date formatter on to the
 * participating-events mapping.
 */
class MissionRewardsDateMapper(private val dateFormatHelper: RelativeDateFormatter) :
    Converter2<List<SbMissionRewardDto>, Any> {
    override fun convert(data: List<SbMissionRewardDto>) =
        MissionUiMapper.mapParticipatingEvents(data, dateFormatHelper)
}

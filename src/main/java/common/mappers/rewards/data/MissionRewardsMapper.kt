package common.mappers.rewards.data

import com.selrinix.network.base.Converter2
import com.selrinix.sportsbook.network.model.SbMissionRewardDto
import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper

/**
 * Adapts mission rewards to the Converter2 interface by mapping them to offer rules.
 */
class MissionRewardsMapper : Converter2<List<SbMissionRewardDto>, Any> {
    override fun convert(data: List<SbMissionRewardDto>) = MissionUiMapper.toOfferRules(data)
}

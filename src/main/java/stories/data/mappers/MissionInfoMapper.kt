package stories.data.mappers

import com.selrinix.network.base.Converter
import stories.data.response.MissionInfoDto
import stories.domain.model.MissionInfo

/**
 * Same reward handling as CasinoMissionInfoMapper; the payload's "st" value lands in the model's
 * sportTarget field.
 */
class MissionInfoMapper : Converter<MissionInfoDto, MissionInfo> {
    override fun map(data: MissionInfoDto): MissionInfo {
        return MissionInfo(
            id = data.id,
            name = data.name,
            rewards = RewardPillMapper.toRewardPills(data.rewardPills, data.rewards),
            nextStep = data.nextStep,
            sportTarget = data.sportTarget
        )
    }
}

/*
 * Turns a casino mission payload into its domain model by copying id, name, next step and
 * subtitle, with rewards built by RewardPillMapper.toRewardPills.
 */
package stories.data.mappers

import com.selrinix.network.base.Converter
import stories.data.response.CasinoMissionInfoDto
import stories.domain.model.CasinoMissionInfo

class CasinoMissionInfoMapper : Converter<CasinoMissionInfoDto, CasinoMissionInfo> {
    override fun map(data: CasinoMissionInfoDto): CasinoMissionInfo {
        return CasinoMissionInfo(
            id = data.id,
            name = data.name,
            rewards = RewardPillMapper.toRewardPills(data.rewardPills, data.rewards),
            nextStep = data.nextStep,
            subtitle = data.subtitle
        )
    }
}

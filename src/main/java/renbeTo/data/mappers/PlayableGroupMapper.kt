/*
 * Converts a PlayableGroupDto into a PlayableGroup, with an empty string for a missing title. The
 * playables are handed to MissionRewardsDateMapper.convert.
 */
package renbeTo.data.mappers

import com.selrinix.network.base.Converter
import renbeTo.data.model.PlayableGroupDto
import renbeTo.domain.models.PlayableGroup
import common.mappers.rewards.data.MissionRewardsDateMapper

class PlayableGroupMapper(
    private val playableMapper: MissionRewardsDateMapper
) : Converter<PlayableGroupDto, PlayableGroup> {

    override fun map(data: PlayableGroupDto): PlayableGroup {
        return PlayableGroup(
            title = data.title ?: "",
            playables = playableMapper.convert(data.playables?.filterNotNull() ?: listOf())
        )
    }
}

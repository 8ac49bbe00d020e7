/*
 * Converts a BoostDto into a Boost domain model and replaces each null field with a default: 0.0
 * for the percentage, empty strings for the texts and empty lists for the collections. Each
 * playable group is handed to PlayableGroupMapper.
 */
package renbeTo.data.mappers

import com.selrinix.network.base.Converter
import renbeTo.data.model.BoostDto
import renbeTo.domain.models.Boost
import common.mappers.rewards.data.MissionRewardsMapper
import gr.valdelor.sportsbook.mappers.missions.toOfferRules

class BoostMapper(
    private val playableGroupMapper: PlayableGroupMapper,
    ruleMapper: MissionRewardsMapper,
) : Converter<BoostDto, Boost> {

    override fun map(data: BoostDto): Boost {
        return Boost(
            bonusPercentage = data.bonusPercentage ?: 0.0,
            playableGroups = data.playableGroups?.filterNotNull()?.mapTo(ArrayList()) { playableGroupDto ->
                playableGroupMapper.map(playableGroupDto)
            } ?: ArrayList(),
            rules = (data.rules ?: listOf()).toOfferRules(),
            subtitle = data.subtitle ?: "",
            title = data.title ?: "",
        )
    }
}

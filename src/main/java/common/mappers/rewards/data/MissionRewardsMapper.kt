/*
 * Adapts toOfferRules to Converter2, turning a nullable RuleDto list into OfferRuleUiModel items
 * via that nullable-receiver extension.
 */
package common.mappers.rewards.data

import com.selrinix.network.base.Converter2
import com.selrinix.sportsbook.network.model.RuleDto
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel
import gr.valdelor.sportsbook.mappers.missions.toOfferRules

class MissionRewardsMapper : Converter2<List<RuleDto>?, List<OfferRuleUiModel>> {
    override fun convert(data: List<RuleDto>?) = data.toOfferRules()
}

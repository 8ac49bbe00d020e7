/*
 * Converts domain offer rules into the sportsbook rules UI model, keeping their order and count
 * and mapping each rule type to its matching RuleItem singleton; convert delegates to
 * mapOfferRules, so both entry points give the same result.
 */
package common.mappers.rewards.presentation

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.sportsbook.models.sbevents.rules.RuleItem
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import common.models.rewards.presentation.OfferRuleType
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel

class OfferRulesMapper : Converter2<List<OfferRuleUiModel>, SbOfferRulesUiModel> {

    fun mapOfferRules(data: List<OfferRuleUiModel>): SbOfferRulesUiModel {
        val rules = data.map { rule ->
            SbOfferRuleUiModel(
                title = rule.title,
                values = rule.values,
                type = when (rule.type) {
                    // The when has no else branch, so a new OfferRuleType value needs a RuleItem
                    // case here before this compiles.
                    OfferRuleType.BET_TYPE -> RuleItem.BetType.instance
                    OfferRuleType.LEGS_COUNT -> RuleItem.LegsCount.instance
                    OfferRuleType.PLATFORM -> RuleItem.Platform.instance
                    OfferRuleType.PARTS_COUNT -> RuleItem.PartsCount.instance
                    OfferRuleType.BET_AMOUNT -> RuleItem.BetAmount.instance
                    OfferRuleType.MIN_ODD -> RuleItem.MinOdd.instance
                    OfferRuleType.MAX_BETS_EVENT -> RuleItem.MaxBetsEvent.instance
                    OfferRuleType.MAX_BETS_MARKET -> RuleItem.MaxBetsMarket.instance
                }
            )
        }

        // An empty input list yields a model with an empty rules list.
        return SbOfferRulesUiModel(rules = rules)
    }

    override fun convert(input: List<OfferRuleUiModel>): SbOfferRulesUiModel = mapOfferRules(input)
}

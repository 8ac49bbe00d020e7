package common.mappers.rewards.presentation

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.sportsbook.models.sbevents.rules.RuleItem
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import common.models.rewards.presentation.OfferRuleType
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel

class OfferRulesMapper : Converter2<List<OfferRuleUiModel>> {

    /**
     * The output keeps the input order and size, one rule per item.
     */
    fun mapOfferRules(data: List<OfferRuleUiModel>): SbOfferRulesUiModel {
        val rules = data.map { rule ->
            SbOfferRuleUiModel(
                title = rule.title,
                value = rule.values,
                item = when (rule.type) {
                    OfferRuleType.BET_TYPE -> RuleItem.BetType
                    OfferRuleType.LEGS_COUNT -> RuleItem.LegsCount
                    OfferRuleType.PLATFORM -> RuleItem.Platform
                    OfferRuleType.PARTS_COUNT -> RuleItem.PartsCount
                    OfferRuleType.BET_AMOUNT -> RuleItem.BetAmount
                    OfferRuleType.MIN_ODD -> RuleItem.MinOdd
                    OfferRuleType.MAX_BETS_EVENT -> RuleItem.MaxBetsEvent
                    OfferRuleType.MAX_BETS_MARKET -> RuleItem.MaxBetsMarket
                }
            )
        }

        return SbOfferRulesUiModel(rules = rules)
    }

    /**
     * Converter2 entry point; the mapping does not depend on anything beyond the input list.
     */
    override fun convert(input: List<OfferRuleUiModel>): Any = mapOfferRules(input)
}

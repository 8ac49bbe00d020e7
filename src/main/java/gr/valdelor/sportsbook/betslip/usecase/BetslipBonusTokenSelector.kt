/*
 * Picks the first bonus token whose rules, parsed into a rule tree, pass the first-bet-only check.
 * Tokens with null or empty rules are never chosen, and null is returned when no token matches.
 */
package gr.valdelor.sportsbook.betslip.usecase

import gr.valdelor.sportsbook.factories.RuleTreeParser
import gr.valdelor.sportsbook.helpers.BetslipRuleValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto

class BetslipBonusTokenSelector(
    private val validationService: BetslipRuleValidator,
) {

    fun findFirstValidBonusToken(tokens: List<BetslipBonusTokenDto>): BetslipBonusTokenDto? =
        tokens.firstOrNull { token ->
            val rules = token.rules
            if (rules.isNullOrEmpty()) return@firstOrNull false

            val ruleTree = validationService.ruleFactory.parseRuleTree(rules)
            RuleTreeParser.hasFirstBetOnly(ruleTree)
        }
}

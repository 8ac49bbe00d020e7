/*
 * Sorts a betslip's bets into regular and active groups and checks each group against a composite
 * rule built from one rules string. The result carries the keys of regular bets that pass, the
 * keys of every active bet, and whether all active bets passed.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.factories.RuleTreeParser
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

class BetslipRuleValidator(val ruleFactory: RuleTreeParser) {

    fun validateBets(
        betslipViewModel: BetslipViewModel,
        rules: String,
        validateRegularBetSlip: Boolean
    ): ValidTagsAndAmount {
        // The rules string is parsed twice, and each tree becomes its own composite rule. The flag
        // false makes the rule for regular bets and true makes the rule for active bets.
        val regularAndActiveBetRuleNode = ruleFactory.parseRuleTree(rules)
        val validationRegularAndActiveBetCompositeRuleNode = RuleTreeParser.createRule(regularAndActiveBetRuleNode, false)
        val regularBetRuleNode = ruleFactory.parseRuleTree(rules)
        val activeBetCompositeRuleNode = RuleTreeParser.createRule(regularBetRuleNode, true)

        val regularBetsToValidateList = mutableListOf<BetslipBetToValidate>()
        val activeBetsToValidateList = mutableListOf<BetslipBetToValidate>()

        betslipViewModel.bets.forEach { bet ->
            val betToValidate = BetslipBetToValidate(bet, betslipViewModel)
            // A bet counts as active only when validateRegularBetSlip is true and either amount is
            // positive, e.g. betAmount 0.0 with amount 2.5. With the flag false, every bet is
            // regular.
            if (validateRegularBetSlip && (bet.bet.betAmount > 0.0 || bet.amount > 0.0)) {
                activeBetsToValidateList.add(betToValidate)
            } else {
                regularBetsToValidateList.add(betToValidate)
            }
        }

        val tagsList = mutableListOf<String>()
        // The map result is discarded. Only regular bets that pass the rule add their betKey.
        regularBetsToValidateList.map {
            val betKey = if (validationRegularAndActiveBetCompositeRuleNode.isValid(it)) it.betVM.betKey else null
            betKey?.let { tagsList.add(it) }
        }

        // Active keys are appended to a copy of the valid regular keys whether or not the bet
        // passes. Only the flag records their validity.
        val activeBetsTagsList = ArrayList(tagsList)
        var isActiveBetsWithValidAmount = true
        activeBetsToValidateList.forEach {
            activeBetsTagsList.add(it.betVM.betKey)
            // Every active bet must pass for the flag to stay true; with no active bets it stays true.
            isActiveBetsWithValidAmount = activeBetCompositeRuleNode.isValid(it) && isActiveBetsWithValidAmount
        }
        val validTagsAndAmount = ValidTagsAndAmount(
            activeBetsTagsList,
            isActiveBetsWithValidAmount
        )
        return validTagsAndAmount
    }

    data class ValidTagsAndAmount(val activeValidTags: ArrayList<String>, val isActiveBetWithAmountValid: Boolean)
}

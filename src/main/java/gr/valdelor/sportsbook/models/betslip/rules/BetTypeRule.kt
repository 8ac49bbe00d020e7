package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

/**
 * A rule that validates the bet type (single or multiple).
 * 
 * @param value The value to compare against (1 for single, 2 for multiple).
 * @param operator The comparison operator.
 */
data class BetTypeRule(
    val value: String?,
    val operator: String?
): BetslipValidator {

    /**
     * Validates if the bet type matches the specified criteria.
     * 
     * @param bet The bet to validate.
     * @return true if the bet type is valid, false otherwise.
     */
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value == null) return false

        // Bet types are ordered as single (1) below multiple (2), and betType "SGL" is single
        // while any other betType counts as multiple. For example, "LessThan" with 2 accepts only
        // singles, and "GreaterOrEqualThan" with 1 accepts every bet.
        when (operator) {
            "LessThan" ->  {
                // value.toInt() throws for non-integer text, and any integer other than 1 or 2
                // rejects the bet.
                return when (value.toInt()) {
                    SINGLE -> false
                    MULTIPLE -> bet.betVM.bet.betType == "SGL"
                    else -> false
                }
            }

            "GreaterThan" -> {
                return when (value.toInt()) {
                    SINGLE -> bet.betVM.bet.betType != "SGL"
                    MULTIPLE -> false
                    else -> false
                }
            }

            "GreaterOrEqualThan" -> {
                return when (value.toInt()) {
                    SINGLE -> true
                    MULTIPLE -> bet.betVM.bet.betType != "SGL"
                    else -> false
                }
            }

            "LessOrEqualThan" -> {
                return when (value.toInt()) {
                    SINGLE -> bet.betVM.bet.betType == "SGL"
                    MULTIPLE -> true
                    else -> false
                }
            }

            "Equals" -> {
                return when (value.toInt()) {
                    SINGLE -> bet.betVM.bet.betType == "SGL"
                    MULTIPLE -> bet.betVM.bet.betType != "SGL"
                    else -> false
                }
            }
        }
        // Reached only for an unknown or null operator, which rejects the bet.
        return false
    }

    companion object {
        private const val SINGLE = 1
        private const val MULTIPLE = 2
    }
}

/*
 * Checks a bet's legs against a start-time bound parsed from value: each operator requires every
 * leg's eventStartTime to satisfy its comparison, and a bet with no legs passes. A null value, a
 * null or unrecognised operator, or a missing value1 for the range case makes the bet fail.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.viewModels.BetslipLegState

data class EventStartDateRule(
    val value: String?,
    val value1: String?,
    val operator: String?)
    : BetslipValidator {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // The bound is parsed with toLong only when a leg is compared, so a non-numeric value
        // throws NumberFormatException for a bet with legs.
        val value = this.value ?: return false

        return when (operator) {
            "LessThan" -> {
                // Each branch negates any on the opposite comparison, so all legs must pass; for
                // value 100, legs starting at 90 and 120 fail because 120 >= 100.
                return if (bet.betParts.isEmpty()) true
                else
                    !bet.betParts.any { h: BetslipLegState ->
                        h.model.eventStartTime >= value.toLong()
                    }
            }
            "GreaterThan" -> {
                return if (bet.betParts.isEmpty()) true
                else
                    !bet.betParts.any { h: BetslipLegState ->
                        h.model.eventStartTime <= value.toLong()
                    }
            }
            "GreaterOrEqualThan" -> {
                return if (bet.betParts.isEmpty()) true
                else
                    !bet.betParts.any { h: BetslipLegState ->
                        h.model.eventStartTime < value.toLong()
                    }
            }
            "LessOrEqualThan" -> {
                return if (bet.betParts.isEmpty()) true
                else
                    !bet.betParts.any { h: BetslipLegState ->
                        h.model.eventStartTime > value.toLong()
                    }
            }
            "BetweenOrEqualThan" -> {
                // The inclusive range runs from value to value1; if value is greater than value1
                // the range is empty, so any bet with legs fails.
                return if (value1 != null) {
                    if (bet.betParts.isEmpty()) true
                    else
                        !bet.betParts.any { h: BetslipLegState ->
                            h.model.eventStartTime !in value.toLong()..value1.toLong()
                        }
                } else {
                    false
                }
            }
            "Equals" -> {
                if (bet.betParts.isEmpty()) true
                else
                    !bet.betParts.any { h: BetslipLegState ->
                        h.model.eventStartTime != value.toLong()
                    }
            }
            else -> false
        }
    }
}

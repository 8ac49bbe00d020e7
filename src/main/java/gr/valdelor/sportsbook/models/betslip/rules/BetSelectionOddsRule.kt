/*
 * Checks that every selection price in a bet meets a numeric bound. isValid gathers the leg of
 * each bet part and passes them to areLegItemsValid. That method walks the legs recursively and
 * compares each price with value, parsed as a Double, using the named operator. One failing leg
 * makes the whole bet invalid.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

/**
 * A rule that validates if a bet's odds meet certain criteria.
 *
 * @param value The value to compare against.
 * @param operator The comparison operator.
 */
data class BetSelectionOddsRule(
    val value: String?,
    val operator: String?
): BetslipValidator {

    /**
     * For a known operator, an empty list returns true because forEach never runs. An unknown or
     * null operator returns false. Example: with "LessThan" and "2.5", a price of 1.8 passes and
     * 3.0 fails.
     */
    private fun areLegItemsValid(betslipLegs:List<BetslipLegDto>, value: String) : Boolean {
        when (operator) {
            "LessThan" -> {
                betslipLegs.forEach {
                    if (!if (it.legItems.isNullOrEmpty()) it.selectionPrice < value.toDouble() else areLegItemsValid(it.legItems!!, value)) {
                        return false
                    }
                }
                return true
            }

            "GreaterThan" -> {
                betslipLegs.forEach {
                    if(!if (it.legItems.isNullOrEmpty()) it.selectionPrice > value.toDouble() else areLegItemsValid(it.legItems!!, value)){
                        return false
                    }
                }
                return true
            }

            "GreaterOrEqualThan" -> {
                betslipLegs.forEach {
                    if(!if (it.legItems.isNullOrEmpty()) it.selectionPrice >= value.toDouble() else areLegItemsValid(it.legItems!!, value)){
                        return false
                    }
                }
                return true
            }

            "LessOrEqualThan" -> {
                betslipLegs.forEach {
                    if(!if (it.legItems.isNullOrEmpty()) it.selectionPrice <= value.toDouble() else areLegItemsValid(it.legItems!!, value)){
                        return false
                    }
                }
                return true
            }


            "Equals" -> {
                betslipLegs.forEach {
                    if(!if (it.legItems.isNullOrEmpty()) it.selectionPrice == value.toDouble() else areLegItemsValid(it.legItems!!, value)){
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A null bound rejects every bet, whatever the operator.
        if (value == null) return false

        val betslipLegs = bet.betParts.map { it.betslipLeg }
        return areLegItemsValid(betslipLegs, value)

    }
}

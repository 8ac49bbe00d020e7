/*
 * Tests each leg's ardSportId against the comma-separated ids in value, using the comparison that
 * operator names; an unknown operator returns false.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsSportRule (val value: String?, val operator: String?) : BetslipValidator {
    // Comma-separated sport ids taken from value
    private val values = value?.split(",")?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // An empty value passes here: it splits to one empty entry, which matches no id under
        // Equals and makes toInt throw in the comparison branches.
        if (value == null || operator == null) {
            return false
        }

        return when (operator) {
            "Equals" -> {
                bet.betParts.all { values?.contains(it.betslipLeg.ardSportId.toString()) ?: false }
            }
            "GreaterThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.ardSportId > num.toInt() } } ?: false
            }
            "GreaterOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.ardSportId >= num.toInt() } } ?: false
            }
            "LessThan" -> {
                // With no legs, every comparison branch returns true, because all() on an empty
                // collection holds.
                values?.all { num -> bet.betParts.all { it.betslipLeg.ardSportId < num.toInt() } } ?: false
            }
            "LessOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.ardSportId <= num.toInt() } } ?: false
            }
            else -> false
        }
    }
}

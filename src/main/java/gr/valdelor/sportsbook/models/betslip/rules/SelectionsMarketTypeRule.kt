/*
 * Applies the same operator-driven check to each leg's market type id, failing on a missing value,
 * a missing operator or an unknown operator.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsMarketTypeRule (val value: String?, val operator: String?) : BetslipValidator {
    // Comma-separated market type ids taken from value
    private val values = value?.split(",")?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value == null || value.isEmpty() || operator == null) {
            return false
        }

        return when (operator) {
            "Equals" -> {
                // Every leg's market type id must appear in the list; entries are compared as
                // strings, so surrounding spaces stop a match.
                bet.betParts.all { values?.contains(it.betslipLeg.marketTypeId.toString()) ?: false }
            }
            "GreaterThan" -> {
                // Every listed number must hold, so the largest decides; an entry that is not an
                // integer makes toInt throw NumberFormatException.
                values?.all { num -> bet.betParts.all { it.betslipLeg.marketTypeId > num.toInt() } } ?: false
            }
            "GreaterOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.marketTypeId >= num.toInt() } } ?: false
            }
            "LessThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.marketTypeId < num.toInt() } } ?: false
            }
            "LessOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.marketTypeId <= num.toInt() } } ?: false
            }
            else -> false
        }
    }
}

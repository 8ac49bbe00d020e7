/*
 * Checks each leg's league id against the comma-separated ids in value, using the comparison that
 * operator names; missing input or an unknown operator yields false.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsLeagueRule (val value: String?, val operator: String?) : BetslipValidator {
    // Comma-separated league ids taken from value
    private val values = value?.split(",")?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // An empty value is rejected too, since splitting it gives one empty entry.
        if (value == null || value.isEmpty() || operator == null) {
            return false
        }

        return when (operator) {
            "Equals" -> {
                // Ids match as text, so "07" never equals league 7; a bet with no legs passes.
                bet.betParts.all { values?.contains(it.betslipLeg.leagueId.toString()) ?: false }
            }
            "GreaterThan" -> {
                // Each leg must exceed every listed id, so "3,7" needs ids above 7.
                values?.all { num -> bet.betParts.all { it.betslipLeg.leagueId > num.toInt() } } ?: false
            }
            "GreaterOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.leagueId >= num.toInt() } } ?: false
            }
            "LessThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.leagueId < num.toInt() } } ?: false
            }
            "LessOrEqualThan" -> {
                values?.all { num -> bet.betParts.all { it.betslipLeg.leagueId <= num.toInt() } } ?: false
            }
            else -> false
        }
    }
}

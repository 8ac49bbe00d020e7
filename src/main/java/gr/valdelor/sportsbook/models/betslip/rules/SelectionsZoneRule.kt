/*
 * Validates a bet by comparing each leg's zoneId with the zone numbers in a comma-separated value,
 * using the comparison named by operator. A null value or an unhandled operator fails the bet,
 * while a bet with no legs passes every handled operator, since all on an empty list is true.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.viewModels.BetslipLegState

data class SelectionsZoneRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {

    /**
     * Split on bare commas with no trimming, so an entry holding spaces or letters makes toInt
     * throw in the comparison branches.
     */
    private val values = value?.split(Regex(","))?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value == null)
            return false

        when (operator) {
            "LessThan" -> {
                // Every listed number must hold for every leg: with value "3,7", LessThan needs
                // each zoneId below 3.
                return values?.all {
                    bet.betParts.all { leg ->
                        leg.betslipLeg.zoneId < it.toInt()
                    }
                } ?: true
            }
            "GreaterThan" -> {
                return values?.all {
                    bet.betParts.all { leg ->
                        leg.betslipLeg.zoneId > it.toInt()
                    }
                } ?: true
            }
            "GreaterOrEqualThan" -> {
                return values?.all {
                    bet.betParts.all { leg ->
                        leg.betslipLeg.zoneId >= it.toInt()
                    }
                } ?: true
            }
            "LessOrEqualThan" -> {
                return values?.all {
                    bet.betParts.all { leg ->
                        leg.betslipLeg.zoneId <= it.toInt()
                    }
                } ?: true
            }
            "Equals" -> {
                // Compares as text, so a leg passes only if its zoneId matches one listed entry
                // exactly.
                return values?.let { values ->
                    bet.betParts.all {
                        values.contains("${it.betslipLeg.zoneId}")
                    }
                } ?: true
            }
            else -> return false
        }
    }
}

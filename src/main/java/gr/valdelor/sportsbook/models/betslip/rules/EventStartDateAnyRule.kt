package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

/**
 * A rule that validates if any event's start date meets certain criteria.
 *
 * @param value The value to compare against.
 * @param value1 The second value for range operators.
 * @param operator The comparison operator.
 */
data class EventStartDateAnyRule(
    val value: String?,
    val value1: String?,
    val operator: String?
): BetslipValidator {

    /**
     * Validates if any event's start time meets the specified criteria.
     *
     * @param bet The bet to validate.
     * @return true if any event's start time matches, false otherwise.
     */
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value == null) return false

        val betParts = bet.betParts

        // Unlike the other rules, one matching part is enough here, so a bet with no parts always
        // fails.
        when (operator) {

            "LessThan" -> {
                // value is parsed with toLong() and compared directly with eventStartTime, so both
                // must use the same time unit.
                return  betParts.any { it.betslipLeg.eventStartTime < value.toLong() }
            }

            "GreaterThan" -> {
                return  betParts.any {it.betslipLeg.eventStartTime > value.toLong() }
            }

            "GreaterOrEqualThan" -> {
                return  betParts.any { it.betslipLeg.eventStartTime >= value.toLong() }
            }

            "LessOrEqualThan" -> {
                return  betParts.any { it.betslipLeg.eventStartTime <= value.toLong() }
            }

            "BetweenOrEqualThan" -> {
                // A range needs both bounds, and a null value1 rejects the bet.
                if(value1 != null) {
                    // The range includes both ends. For example, value 100 and value1 200 accept
                    // 100 and 200; if value1 is less than value, the range is empty and nothing
                    // matches.
                    return betParts.any { it.betslipLeg.eventStartTime in (value.toLong())..(value1.toLong()) }
                }
                else return false
            }

            "Equals" -> {
                return betParts.any {it.betslipLeg.eventStartTime == value.toLong() }
            }
        }

        // Reached only for an unknown or null operator, which rejects the bet.
        return false
    }
}

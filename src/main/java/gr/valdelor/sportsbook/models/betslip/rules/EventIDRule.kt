package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

/**
 * A rule that validates event IDs.
 * 
 * @param value The value to compare against.
 * @param operator The comparison operator.
 */
data class EventIDRule(
    val value: String?,
    val operator: String?
): BetslipValidator {

    /**
     * Validates if every event ID of the bet meets the specified criteria.
     * 
     * @param bet The bet to validate.
     * @return true if all event IDs are valid, false otherwise.
     */
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value == null) return false

        // Every bet part must satisfy the comparison, so a bet with no parts passes any known
        // operator.
        when (operator) {
            "LessThan" -> {
                // Both eventId and value are parsed with toInt(), which throws for non-numeric
                // text or for numbers beyond the Int range.
                return bet.betParts.all { it.betslipLeg.eventId.toInt() < value.toInt() }
            }

            "GreaterThan" -> {
                return bet.betParts.all { it.betslipLeg.eventId.toInt() > value.toInt() }
            }

            "GreaterOrEqualThan" -> {
                return bet.betParts.all { it.betslipLeg.eventId.toInt() >= value.toInt() }
            }

            "LessOrEqualThan" -> {
                return bet.betParts.all { it.betslipLeg.eventId.toInt() <= value.toInt() }
            }

            "Equals" -> {
                return bet.betParts.all { it.betslipLeg.eventId.toInt() == value.toInt() }

            }
        }
        // An unknown or null operator rejects the bet.
        return false
    }
}

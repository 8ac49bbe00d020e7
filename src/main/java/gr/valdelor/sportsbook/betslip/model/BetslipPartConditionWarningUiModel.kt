/*
 * Carries the UI state of a condition warning on a betslip part, with equality, hashing and text
 * written by hand over all four constructor properties.
 */
package gr.valdelor.sportsbook.betslip.model

class BetslipPartConditionWarningUiModel(
    val missingValidSelections: Int,
    val showAction: Boolean,
    val isRestrictingBets: Boolean,
    val message: String
) {

    /**
     * Folds message, showAction, missingValidSelections and isRestrictingBets with the multiplier
     * 31, so it uses the same fields as equals and equal instances share a hash.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + showAction.hashCode()
        result = 31 * result + missingValidSelections.hashCode()
        result = 31 * result + isRestrictingBets.hashCode()
        return result
    }
    /**
     * Lists message first rather than in constructor order.
     */
    override fun toString() = "BetslipPartConditionWarningUiModel(message=" + message + ", showAction=" + showAction + ", missingValidSelections=" + missingValidSelections + ", isRestrictingBets=" + isRestrictingBets + ")"


    /**
     * Two instances are equal only when all four properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipPartConditionWarningUiModel) return false
        if (message != other.message) return false
        if (showAction != other.showAction) return false
        if (missingValidSelections != other.missingValidSelections) return false
        if (isRestrictingBets != other.isRestrictingBets) return false
        return true
    }
}

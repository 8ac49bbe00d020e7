/*
 * Holds the values behind a quick-deposit button on the betslip, comparing by value over all three
 * properties.
 */
package gr.valdelor.sportsbook.betslip.model

class BetslipQuickDepositData(
    val buttonSubtitle: Int,
    val amountFormatted: String,
    val amount: Double
) {

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + amountFormatted.hashCode()
        result = 31 * result + buttonSubtitle.hashCode()
        return result
    }
    override fun toString() = "BetslipQuickDepositData(amount=" + amount + ", amountFormatted=" + amountFormatted + ", buttonSubtitle=" + buttonSubtitle + ")"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipQuickDepositData) return false
        // compareTo makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (amountFormatted != other.amountFormatted) return false
        if (buttonSubtitle != other.buttonSubtitle) return false
        return true
    }
}

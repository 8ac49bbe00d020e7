package common.helpers

/**
 * Money amounts as the betslip, the selection buttons and the game info show them: formatted by
 * CurrencyFormatter in the default currency, with its separators, decimal digits and symbol.
 */
object AmountFormatter {

    /**
     * [removeTrailingZeros] drops the fraction digits of a whole amount (quick stakes show "5", not "5,00").
     */
    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: Double, removeTrailingZeros: Boolean = false): String =
        CurrencyFormatter.formatNumber(amount, removeTrailingZeros)

    @JvmStatic
    fun formatMoney(amount: Double): String = CurrencyFormatter.formatNumber(amount)

    fun format(amount: Double): String = CurrencyFormatter.formatNumber(amount)

    @JvmStatic
    fun getCurrencySymbol(): String = CurrencyFormatter.currencySymbolDefault
}

package com.selrinix.casino.domain.currency

/**
 * Interface for formatting monetary amounts in the casino module.
 */
interface CasinoCurrencyFormatter {
    /**
     * Formats a monetary amount to a string representation.
     */
    fun formatAmount(amount: Double, isCents: Boolean): String {
        // Keeps the two-argument overload tied to DEFAULT, so implementers only write the
        // three-argument version.
        return formatAmount(amount, isCents, CasinoCurrency.DEFAULT)
    }

    /**
     * Formats a monetary amount to a string representation in the given currency.
     */
    fun formatAmount(amount: Double, isCents: Boolean, currency: CasinoCurrency): String

    /**
     * Formats a monetary amount to a string representation in the given currency.
     */
    fun formatAmountOrDefault(
        amount: Double,
        isCents: Boolean = false,
        currency: CasinoCurrency = CasinoCurrency.DEFAULT,
    ): String
}

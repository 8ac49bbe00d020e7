package casino.di

import com.selrinix.casino.domain.currency.CasinoCurrency
import com.selrinix.casino.domain.currency.CasinoCurrencyFormatter
import common.enums.Currency
import common.helpers.CurrencyFormatter

class CasinoCurrencyMapper(
    internal val currencyFormatter: CurrencyFormatter,
) : CasinoCurrencyFormatter {
    companion object {
        /**
         * The when has no else branch, so a new CasinoCurrency value stops compiling until it is
         * mapped here.
         */
        fun toCurrency(currency: CasinoCurrency): Currency = when (currency) {
            CasinoCurrency.DEFAULT -> Currency.DEFAULT
            CasinoCurrency.SECONDARY -> Currency.SECONDARY
        }
    }
}

package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.network.model.SettledOfferDto
import common.enums.Currency
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager

object SettledBetsOfferUiModelFactory {
    fun create(
        settledOfferDto: SettledOfferDto?,
        localConfiguration: TerritoryManager,
        sportId: String?,
    ): SettledBetsOfferUiModel? {

        // A non-null refundAmountWithCurrency wins even when its amount is null, giving 0.0
        // instead of falling back to refundAmount.
        val properOfferValue = when {
            settledOfferDto == null -> {
                // No offer means no model, so callers get null rather than an empty row.
                return null
            }
            settledOfferDto.refundAmountWithCurrency != null -> {
                settledOfferDto.refundAmountWithCurrency?.amount ?: 0.0
            }
            else -> {
                settledOfferDto.refundAmount?.toDouble() ?: 0.0
            }
        }

        // Currency comes only from refundAmountWithCurrency, so a plain refundAmount is
        // formatted with whatever fromCurrencyCode yields for a null code.
        return SettledBetsOfferUiModel(
            offerText = settledOfferDto.offerText,
            offerReturns = CurrencyFormatter.formatNumber(properOfferValue, currency = Currency.fromCurrencyCode(localConfiguration, settledOfferDto.refundAmountWithCurrency?.currencyCode)),
            offerType = OfferType.fromValue(settledOfferDto.offerType),
            sportId = sportId,
            newOfferIconsEnabled = localConfiguration.isOffersDesignEnabled(),
        )
    }
}

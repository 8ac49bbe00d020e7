/*
 * Lists two exchange directions, each named by its source and target currency.
 */
package com.selrinix.casino.domain.currency

enum class CasinoCurrencyExchangeType {
    DEFAULT_TO_SECONDARY_EXCHANGE,
    SECONDARY_TO_DEFAULT_EXCHANGE,
}

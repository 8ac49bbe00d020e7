/*
 * Lists the two directions of exchange between the default and secondary currencies.
 */
package common.enums

enum class CurrencyExchangeType {
    DEFAULT_TO_SECONDARY_EXCHANGE,
    SECONDARY_TO_DEFAULT_EXCHANGE;

    companion object
}

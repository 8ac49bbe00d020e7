package com.selrinix.casino.domain.currency

/**
 * Enum representing casino currency types.
 */
enum class CasinoCurrency {
    /**
     * Every formatAmount call without a currency argument falls back to this constant.
     */
    DEFAULT,
    SECONDARY,
}

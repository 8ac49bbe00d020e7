/*
 * Holds a currency formatter dependency and declares no members of its own.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import casino.di.CasinoCurrencyMapper

internal class CurrencyAmountMapper(
    private val currencyFormatter: CasinoCurrencyMapper
) {

}

/*
 * Builds a TopWinUiModel from a TopWin, keeping the raw amount beside text from
 * formatAmountOrDefault and turning the nested game into its UI model through the injected mapper.
 */
package com.selrinix.casino.ui.mapper

import casino.di.CasinoCurrencyMapper
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.ui.uimodels.TopWinUiModel

class TopWinMapper(
    val currencyFormatter: CasinoCurrencyMapper,
    val gameUiModelMapper: CasinoGameUiMapper,
) {
    fun map(topWin: TopWin): TopWinUiModel =
        TopWinUiModel(
            amount = topWin.amount,
            amountFormatted = currencyFormatter.formatAmountOrDefault(topWin.amount),
            game = gameUiModelMapper.toUiModel(topWin.game),
            shareUrl = topWin.shareUrl,
        )
}

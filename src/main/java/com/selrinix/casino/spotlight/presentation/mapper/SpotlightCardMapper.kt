/*
 * Turns view-model games into pixel-plus UI models through the injected game mapper.
 */
package com.selrinix.casino.spotlight.presentation.mapper

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.casino.ui.mapper.TopWinMapper
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import casino.di.CasinoCurrencyMapper

class SpotlightCardMapper(
    val topWinUiModelMapper: TopWinMapper,
    val gameUiModelMapper: CasinoGameUiMapper,
    val currencyFormatter: CasinoCurrencyMapper,
) {

    /**
     * Each game goes through toUiModel, and any result that is not a CasinoPixelPlusGameUiModel is
     * dropped, so the output can be shorter than the input.
     */
    fun ArrayList<CasinoGameViewModel>.mapGames(): List<CasinoPixelPlusGameUiModel> {
        return this.map(gameUiModelMapper::toUiModel).filterIsInstance<CasinoPixelPlusGameUiModel>()
    }
}

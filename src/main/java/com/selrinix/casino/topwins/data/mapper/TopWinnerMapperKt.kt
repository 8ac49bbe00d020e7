/*
 * Maps a top-winner DTO to the domain TopWinner model, converting its game to a view model.
 */
package com.selrinix.casino.topwins.data.mapper

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.topwins.network.model.TopWinnerDto

/**
 * Yields null when the DTO carries no game.
 */
internal fun TopWinnerDto.toTopWinner() = this.game?.let {
    com.selrinix.casino.model.TopWinner(
        userName, amount, it.toCasinoGameViewModel(), shareUrl
    )
}

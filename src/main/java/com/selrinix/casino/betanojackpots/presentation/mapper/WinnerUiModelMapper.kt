/*
 * Converts domain winners into display rows, one for one and in the same order. The pool and user
 * names are copied, the win amount is formatted as currency and the win timestamp in milliseconds
 * is rendered as relative time.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import casino.di.CasinoCurrencyMapper
import casino.di.SocialDateFormatterHolder
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWinner
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel

internal class WinnerUiModelMapper(
    private val currencyFormatter: CasinoCurrencyMapper,
    private val dateFormatter: SocialDateFormatterHolder
) {
    fun mapWinners(winners: List<BetanoJackpotWinner>): List<BetanoJackpotWinnerUiModel> {
        return winners.map { winner ->
            BetanoJackpotWinnerUiModel(
                poolName = winner.poolName,
                userName = winner.userName,
                formattedAmount = currencyFormatter.formatAmountOrDefault(winner.winAmount),
                timeAgo = dateFormatter.socialDateFormatter.formatRelative(winner.timestampMillis)
            )
        }
    }
}

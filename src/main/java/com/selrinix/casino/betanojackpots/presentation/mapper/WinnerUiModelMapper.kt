package com.selrinix.casino.betanojackpots.presentation.mapper

import casino.di.CasinoCurrencyMapper
import casino.di.SocialDateFormatterHolder
import com.selrinix.casino.betanojackpots.domain.model.JackpotWinner
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotWinnerUiModel

internal class WinnerUiModelMapper(
    private val currencyFormatter: CasinoCurrencyMapper,
    private val dateFormatter: SocialDateFormatterHolder
) {
    /**
     * Maps one-to-one and keeps input order. Amounts use the formatter's default fallback, and
     * timestamps are milliseconds formatted as social-style dates.
     */
    fun mapWinners(winners: List<JackpotWinner>): List<JackpotWinnerUiModel> {
        return winners.map { winner ->
            JackpotWinnerUiModel(
                pool = winner.poolName,
                userName = winner.userName,
                amount = currencyFormatter.formatAmountOrDefault(winner.winAmount),
                time = dateFormatter.socialDateFormatter.format(winner.timestampMillis)
            )
        }
    }
}

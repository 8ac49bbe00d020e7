/*
 * Records a single jackpot win as the tier it came from and the amount won.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotWin(
    val poolId: BetanoJackpotPoolId,
    val amount: Double,
)

/*
 * Turns the push API's stream of latest wins into domain wins, discarding entries that cannot be
 * used. The Flow is built once when the repository is created, and getWins returns that same
 * instance to every caller.
 */
package com.selrinix.casino.betanojackpots.data

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsWinsSource
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsApi
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

public class BetanoJackpotsWinsRepository(
    private val pushDataSource: BetanoJackpotsApi,
) : BetanoJackpotsWinsSource {

    private val wins: Flow<BetanoJackpotWin> =
        pushDataSource.getLatestWin().mapNotNull { dto ->
            val poolId = BetanoJackpotPoolId.fromValue(dto.poolId)
            // Wins with an unknown pool or a non-positive amount are dropped
            val win = if (poolId != BetanoJackpotPoolId.UNKNOWN && !(dto.amount <= 0.0)) {
                // For example, a known pool with amount 12.5 is emitted, while the same pool with
                // 0.0 is dropped.
                BetanoJackpotWin(poolId, dto.amount)
            } else {
                null
            }
            // Each dropped entry is logged with its raw pool id and amount; returning null lets
            // mapNotNull leave it out of the flow.
            if (win == null) {
                Logger3.log(4, "BetanoJackpotsWinsRepository", "Dropped Betano Jackpots win with pool id '${dto.poolId}' and amount ${dto.amount}")
            }
            win
        }

    override fun getWins(): Flow<BetanoJackpotWin> = wins
}

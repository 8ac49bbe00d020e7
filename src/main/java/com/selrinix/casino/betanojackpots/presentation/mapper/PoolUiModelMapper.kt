/*
 * Converts jackpot pools into display models ordered by name. Each pool keeps its id, uses its
 * name as the label and has its value turned into an amount through CasinoAmountMapper.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.mapper.CasinoAmountMapper

internal class PoolUiModelMapper(
    private val amountMapper: CasinoAmountMapper
) {
    fun mapPools(pools: List<BetanoJackpotPool>): List<BetanoJackpotPoolUiModel> {
        return pools
            .sortedBy { pool -> pool.name }
            .map { pool ->
                BetanoJackpotPoolUiModel(
                    id = pool.id,
                    label = pool.name,
                    amount = amountMapper.toAmount(pool.value)
                )
            }
    }
}

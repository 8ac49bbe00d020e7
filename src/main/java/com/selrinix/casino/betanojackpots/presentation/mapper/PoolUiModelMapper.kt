package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.betanojackpots.domain.model.JackpotPool
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotPoolUiModel
import com.selrinix.casino.ui.mapper.CasinoAmountMapper

internal class PoolUiModelMapper(
    private val amountMapper: CasinoAmountMapper
) {
    /**
     * Pools are ordered by name before mapping, so display order does not depend on input order.
     */
    fun mapPools(pools: List<JackpotPool>): List<JackpotPoolUiModel> {
        return pools
            .sortedBy { pool -> pool.name }
            .map { pool ->
                JackpotPoolUiModel(
                    id = pool.id,
                    name = pool.name,
                    amount = amountMapper.toAmount(pool.value)
                )
            }
    }
}

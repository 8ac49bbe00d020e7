package com.selrinix.casino.topwins.api.customertopwins.repository

import com.selrinix.casino.model.TopWin
import com.selrinix.utils.Result2

/**
 * Callers receive a Result2 of unknown type and must cast the success value to a list of TopWin.
 */
interface CustomerTopWinsRepository {
    /**
     * Get customer top wins from the endpoint.
     *
     * @return [Result2] [List] [TopWin]
     */
    suspend fun getTopWins(): Result2<List<TopWin>>
}

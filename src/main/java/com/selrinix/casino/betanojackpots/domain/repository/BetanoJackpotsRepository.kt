/*
 * Declares the jackpot repository contract in two halves. Suspend calls load, refresh or opt out
 * and report through Result2, while setProbability returns nothing. The StateFlow accessors expose
 * current values that callers can read synchronously. The availability and opt-out check use cases
 * read status and observeExitIntent this way, so whatever those flows hold at the moment of the
 * call decides their answers.
 */
package com.selrinix.casino.betanojackpots.domain.repository

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.StateFlow

interface BetanoJackpotsRepository {
    fun startTracking()
    fun stopTracking()

    suspend fun setProbability(probability: Double)

    suspend fun optOut(): Result2<Unit>
    val status: StateFlow<BetanoJackpotsState>
    
    suspend fun loadStatus(): Result2<BetanoJackpotsState>
    
    suspend fun refreshStatus(): Result2<Unit>

    fun observeWins(): StateFlow<BetanoJackpotWin?>
    
    fun observeExitIntent(): StateFlow<ContributionStatus>
    
    fun observeOptOut(): StateFlow<BetanoJackpotsDetails?>
}

package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BetanoJackpotsAvailabilityUseCaseTest {

    private class Repository(state: BetanoJackpotsState, contribution: ContributionStatus) : BetanoJackpotsRepository {
        override val status: StateFlow<BetanoJackpotsState> = MutableStateFlow(state)
        private val exitIntent = MutableStateFlow(contribution)
        override fun startTracking() {}
        override fun stopTracking() {}
        override suspend fun setProbability(probability: Double) {}
        override suspend fun optOut(): Result2<Unit> = Result2.Success(Unit)
        override suspend fun loadStatus(): Result2<BetanoJackpotsState> = Result2.Success(status.value)
        override suspend fun refreshStatus(): Result2<Unit> = Result2.Success(Unit)
        override fun observeWins(): StateFlow<BetanoJackpotWin?> = MutableStateFlow(null)
        override fun observeExitIntent(): StateFlow<ContributionStatus> = exitIntent
        override fun observeOptOut(): StateFlow<BetanoJackpotsDetails?> = MutableStateFlow(null)
    }

    private val optedIn = ContributionStatus.OptedIn(contributionAmount = 0.5, playerId = "player")

    @Test
    fun availableOnlyWhenReadyAndOptedIn() {
        assertTrue(BetanoJackpotsAvailabilityUseCaseImpl(Repository(BetanoJackpotsState.Ready.instance, optedIn)).invoke())
        assertFalse(BetanoJackpotsAvailabilityUseCaseImpl(Repository(BetanoJackpotsState.Ready.instance, ContributionStatus.NotOptedIn)).invoke())
        assertFalse(BetanoJackpotsAvailabilityUseCaseImpl(Repository(BetanoJackpotsState.Disabled.instance, optedIn)).invoke())
    }
}

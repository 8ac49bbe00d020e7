package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.betanojackpots.data.BetanoJackpotsStatusRepository
import com.selrinix.casino.betanojackpots.domain.usecase.ExitIntentHolder
import com.selrinix.casino.betanojackpots.domain.usecase.ExitIntentRepositoryHolder
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.model.enums.GameCloseReason
import org.junit.Assert.assertEquals
import org.junit.Test

class BetanoJackpotsExitIntentUseCaseTest {

    private val seen = BetanoJackpotsStatusRepository()
    private var eligible = true
    private var eligibilityChecks = 0

    private val useCase = BetanoJackpotsExitIntentUseCase(
        hasUserSeenBetanoJackpotsExitIntent = ExitIntentRepositoryHolder(seen),
        canUserSeeBetanoJackpotsExitIntent = { eligibilityChecks++; eligible },
        markBetanoJackpotsExitIntentAsSeen = ExitIntentHolder(seen),
    )

    private val plainExit = GameExitIntent.Exit(GameCloseReason.USER_ACTION_CLOSE)

    @Test
    fun anEligiblePlayerIsAskedOnceAndThenLeavesDirectlyWithoutAnotherCheck() {
        assertEquals(GameExitIntent.ShowExitIntent("g1"), useCase("g1"))
        assertEquals(true, seen.isEnabled())

        assertEquals(plainExit, useCase("g2"))
        assertEquals(1, eligibilityChecks)
    }

    @Test
    fun anIneligiblePlayerLeavesDirectlyAndIsStillAskedOnceEligible() {
        eligible = false
        assertEquals(plainExit, useCase("g1"))
        assertEquals(false, seen.isEnabled())

        eligible = true
        assertEquals(GameExitIntent.ShowExitIntent("g1"), useCase("g1"))
    }
}

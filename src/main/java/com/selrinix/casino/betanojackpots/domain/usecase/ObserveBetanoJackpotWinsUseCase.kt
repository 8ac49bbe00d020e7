/*
 * Turns the wins source's flow into one gated by the port's isActive check, returned cold to
 * whoever collects it.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsWinsSource
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class ObserveBetanoJackpotWinsUseCase(
    private val betanoJackpotsWinsRepository: BetanoJackpotsWinsSource,
    private val featureFlagProvider: BetanoJackpotsPort
) {
    /**
     * isActive is called for each emission, so a flag change applies from the next win without
     * resubscribing. Wins that arrive while it returns false are dropped, not held back.
     */
    fun execute(): Flow<BetanoJackpotWin> {
        // Wins are only passed on while the feature flag is active
        return betanoJackpotsWinsRepository.wins
            .filter { featureFlagProvider.isActive() }
    }
}

/*
 * Answers synchronously whether the jackpot feature is usable. It reads two StateFlow snapshots
 * from the repository, without suspending or starting a load.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.api.usecase.BetanoJackpotsUseCase
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository

/**
 * Implementation of BetanoJackpotsUseCase.
 * Collaborates with BetanoJackpotsRepository to determine active status.
 */
class BetanoJackpotsAvailabilityUseCaseImpl(
    private val betanoJackpotsRepository: BetanoJackpotsRepository
) : BetanoJackpotsUseCase {

    override fun invoke(): Boolean {
        // True only when status equals the Ready singleton and exit intent is OptedIn. For
        // example, Ready with any other ContributionStatus gives false, and because of the && the
        // exit intent is not read when status is not Ready.
        return betanoJackpotsRepository.status.value == BetanoJackpotsState.Ready.instance &&
                betanoJackpotsRepository.observeExitIntent().value is ContributionStatus.OptedIn
    }
}

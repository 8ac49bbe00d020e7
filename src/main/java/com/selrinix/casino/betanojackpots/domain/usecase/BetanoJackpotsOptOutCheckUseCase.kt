/*
 * Exposes a property that reads the repository's exit-intent StateFlow value afresh on every
 * access. It never suspends, and each read reflects the latest emission.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository

class BetanoJackpotsOptOutCheckUseCase(
    private val betanoJackpotsRepository: BetanoJackpotsRepository
) {
    val isOptedOut: Boolean
        get() = betanoJackpotsRepository.observeExitIntent().value is ContributionStatus.OptedIn
}

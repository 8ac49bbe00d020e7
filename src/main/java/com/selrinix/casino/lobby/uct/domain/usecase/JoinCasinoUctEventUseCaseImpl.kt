/*
 * Asks the opt-in adapter to opt a player into an event, and stores a successful outcome in the
 * repository. It returns true only when the adapter reports success with hasOptedIn set.
 */
package com.selrinix.casino.lobby.uct.domain.usecase

import casino.di.lobby.CasinoUctOptInAdapter
import com.selrinix.casino.lobby.uct.domain.repository.UctDomainRepository
import com.selrinix.casino.lobby.uct.port.OptInResult

internal class JoinCasinoUctEventUseCaseImpl(
    private val optInProvider: CasinoUctOptInAdapter,
    private val repository: UctDomainRepository
) {

    suspend operator fun invoke(eventId: String?): Boolean {
        if (eventId.isNullOrEmpty()) return false

        // Any result other than OptInSuccess returns false and leaves the repository untouched.
        return when (val result = optInProvider.optIn(eventId)) {
            is OptInResult.OptInSuccess -> {
                // Keep the opt-in outcome locally and report it back
                repository.saveOptIn(eventId, result.hasOptedIn)
                result.hasOptedIn
            }
            else -> false
        }
    }
}

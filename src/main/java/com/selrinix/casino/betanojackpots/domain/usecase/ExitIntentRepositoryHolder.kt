/*
 * Carries a BetanoJackpotsRepository2 as a public read-only property and does nothing else.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository2

class ExitIntentRepositoryHolder(
    val exitIntentRepository: BetanoJackpotsRepository2
)

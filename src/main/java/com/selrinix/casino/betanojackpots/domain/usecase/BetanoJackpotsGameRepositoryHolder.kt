/*
 * Holds a BetanoJackpotsGameRepository in a public read-only property, with no logic of its own.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsGameRepository

class BetanoJackpotsGameRepositoryHolder(
    val gameRepository: BetanoJackpotsGameRepository
)

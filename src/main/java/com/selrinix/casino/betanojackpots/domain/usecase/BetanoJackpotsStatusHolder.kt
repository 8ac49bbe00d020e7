/*
 * Holds a BetanoJackpotsRepository as a public read-only property, with no logic of its own.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository

class BetanoJackpotsStatusHolder(
    val betanoJackpotsRepository: BetanoJackpotsRepository
)

/*
 * Takes a UctDomainRepository through its constructor and declares no operations of its own.
 */
package com.selrinix.casino.lobby.uct.domain.usecase

import com.selrinix.casino.lobby.uct.domain.repository.UctDomainRepository

internal class CasinoLobbyUctEventUseCase(
    private val repository: UctDomainRepository,
)

/*
 * Holds the pool and participation mapper dependencies and declares no members of its own.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

internal class JackpotUiModelMapper(
    private val poolUiModelMapper: PoolUiModelMapper,
    private val participationUiModelMapper: ParticipationUiModelMapper
) {
}

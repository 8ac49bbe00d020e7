/*
 * Bundles the path and event id the use case forwards to the repository.
 */
package com.selrinix.sportsbook.stararena.domain.input

data class GetStarArenaDetailsUseCaseInput(
    val path: String,
    val eventId: String
)

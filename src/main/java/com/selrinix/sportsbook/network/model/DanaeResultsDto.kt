package com.selrinix.sportsbook.network.model

/**
 * A marker type with no members that result DTOs can share; sealed, so a when over the sports'
 * result DTOs (the Danae results mapper's) is exhaustive.
 */
sealed interface DanaeResultsDto

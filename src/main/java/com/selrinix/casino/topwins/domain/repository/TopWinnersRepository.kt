/*
 * Declares the domain contract for refreshing top winners under a given refresh policy.
 */
package com.selrinix.casino.topwins.domain.repository

import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRefreshPolicy

interface TopWinnersRepository {
    suspend fun refreshTopWinners(policy: TopWinnersRefreshPolicy): Any?
}

/*
 * Contract for loading, by suspending, the games list that matches a query string.
 */
package com.selrinix.sportsbook.moregames.domain.repository

import com.selrinix.sportsbook.moregames.model.MoreGame

interface MoreGamesRepository {
    suspend fun getMoreGames(query: String): List<MoreGame>
}

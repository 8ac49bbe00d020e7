/*
 * Declares a suspending lookup of Star Arena details by path and event id.
 */
package com.selrinix.sportsbook.stararena.domain.repository

import com.selrinix.sportsbook.stararena.model.StarArenaDetailsModel

internal interface StarArenaRepository {
    suspend fun getStarArenaDetails(path: String, eventId: String): StarArenaDetailsModel
}
